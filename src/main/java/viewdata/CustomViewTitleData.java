package viewdata;

import java.io.Serializable;

/**
 * 标题栏
 */
public class CustomViewTitleData implements Serializable {
}
