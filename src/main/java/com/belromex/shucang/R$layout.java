package com.belromex.shucang;

/**
 * Layout ids, used as keys of INTERNAL_LAYOUT_ID_LOOKUP and values of InnerLayoutIdLookup.
 */
public final class R$layout {
    public static final int activity_common_webview = 2131558429;
    public static final int activity_main = 2131558430;
    public static final int activity_splash = 2131558431;
    public static final int activity_test = 2131558432;

    private R$layout() {
    }
}
