package com.belromex.shucang;

/**
 * View ids. The binding classes key their sViewsWithIds tables on these values.
 */
public final class R$id {
    public static final int bottom_navigation_view = 2131361909;
    public static final int iv_splash_bg = 2131362146;
    public static final int ll_container = 2131362170;
    public static final int status_bar_view = 2131362395;
    public static final int view_page2 = 2131362488;
    public static final int webview = 2131362497;

    private R$id() {
    }
}
