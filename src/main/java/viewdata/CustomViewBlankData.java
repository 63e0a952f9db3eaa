package viewdata;

import java.io.Serializable;

/**
 * 分割线
 */
public class CustomViewBlankData implements Serializable {
}
