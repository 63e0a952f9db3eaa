package cn.lorvira.common;

/**
 * Layout resource ids, with type byte 0x0d. For example, 0x7f0d009c is entry 0x009c.
 */
public final class R$layout {
    public static final int ytx_activity_custom_page = 0x7f0d009c;
    public static final int ytx_custom_content_view_word = 0x7f0d009d;
    /**
     * One layout serves word item styles 1, 2 and 3. Styles 4, 5 and 6 each have their own layout.
     */
    public static final int ytx_custom_content_view_word_item_style1_2_3 = 0x7f0d009e;
    public static final int ytx_custom_content_view_word_item_style4 = 0x7f0d009f;
    public static final int ytx_custom_content_view_word_item_style5 = 0x7f0d00a0;
    public static final int ytx_custom_content_view_word_item_style6 = 0x7f0d00a1;
    public static final int ytx_custom_page = 0x7f0d00a2;
    public static final int ytx_custom_view_banner = 0x7f0d00a3;
    public static final int ytx_custom_view_blank = 0x7f0d00a4;
    public static final int ytx_custom_view_nav = 0x7f0d00a5;
    public static final int ytx_custom_view_nav_style1_item = 0x7f0d00a6;
    public static final int ytx_custom_view_nav_style2_item = 0x7f0d00a7;
    public static final int ytx_custom_view_notice = 0x7f0d00a8;
    public static final int ytx_custom_view_rubik = 0x7f0d00a9;
    /**
     * Rubik style layouts run from style1 to style7, with consecutive ids 0x7f0d00aa through
     * 0x7f0d00b0. Each layout holds the view ids that R$id names with the matching style number.
     */
    public static final int ytx_custom_view_rubik_style1 = 0x7f0d00aa;
    public static final int ytx_custom_view_rubik_style2 = 0x7f0d00ab;
    public static final int ytx_custom_view_rubik_style3 = 0x7f0d00ac;
    public static final int ytx_custom_view_rubik_style4 = 0x7f0d00ad;
    public static final int ytx_custom_view_rubik_style5 = 0x7f0d00ae;
    public static final int ytx_custom_view_rubik_style6 = 0x7f0d00af;
    public static final int ytx_custom_view_rubik_style7 = 0x7f0d00b0;
    public static final int ytx_custom_view_search = 0x7f0d00b1;
    public static final int ytx_custom_view_tag = 0x7f0d00b2;
    public static final int ytx_custom_view_tag_item = 0x7f0d00b3;
    public static final int ytx_custom_view_text_view = 0x7f0d00b4;
    public static final int ytx_custom_view_title = 0x7f0d00b5;
    public static final int ytx_custom_view_video = 0x7f0d00b6;
    public static final int ytx_dialog_share = 0x7f0d00b7;
    public static final int ytx_image_text_navigation1 = 0x7f0d00b8;
    public static final int ytx_navigation_layout = 0x7f0d00ba;
    public static final int ytx_navigation_menu_view = 0x7f0d00bb;
    public static final int ytx_toolbar_layout = 0x7f0d00bc;
    private R$layout () {} 
}
