package viewdata;

import java.io.Serializable;

/**
 * 选项卡
 */
public class CustomViewTagData implements Serializable {
}
