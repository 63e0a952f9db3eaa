package viewdata;

import java.io.Serializable;

/**
 * 图文导航
 */
public class CustomViewNavData implements Serializable {
}
