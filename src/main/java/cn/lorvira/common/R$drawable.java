package cn.lorvira.common;

/**
 * Drawable resource ids for icons and the search field background.
 */
public final class R$drawable {
    public static final int ytx_ic_dialog_close = 0x7f0800f5;
    public static final int ytx_ic_save_poster = 0x7f0800f6;
    public static final int ytx_ic_search = 0x7f0800f7;
    public static final int ytx_ic_share = 0x7f0800f8;
    public static final int ytx_shape_search_edit = 0x7f0800f9;
    private R$drawable () {} 
}
