package cn.lorvira.common;

/**
 * View ids used for view lookups. Each value is package 0x7f, type 0x0a, then a 16-bit entry. For
 * example, 0x7f0a006d is entry 0x006d of type 0x0a. Values must stay unique within this class.
 */
public final class R$id {
    /**
     * IDs are ordered by name, so an id's position here says nothing about its layout.
     */
    public static final int banner_view_pager = 0x7f0a006d;
    public static final int cstl_container = 0x7f0a00a4;
    /**
     * "down" and "up" are plain view ids here. Their values, 0x7f0a00bf and 0x7f0a02ac, share only
     * the type byte.
     */
    public static final int down = 0x7f0a00bf;
    public static final int et_search = 0x7f0a00d4;
    public static final int fl_container = 0x7f0a0113;
    public static final int horizontal_roll_view = 0x7f0a012b;
    public static final int hsv_link_text_container = 0x7f0a012c;
    public static final int hsv_ll_container = 0x7f0a012d;
    /**
     * The three style4 image ids are separate views. A lookup must use the suffix of the slot it
     * fills, because the numbers do not repeat across styles.
     */
    public static final int image_view_style4_1 = 0x7f0a0134;
    public static final int image_view_style4_2 = 0x7f0a0135;
    public static final int image_view_style4_3 = 0x7f0a0136;
    public static final int indicator_view = 0x7f0a013c;
    public static final int iv_back = 0x7f0a0143;
    public static final int iv_close = 0x7f0a0144;
    public static final int iv_cover = 0x7f0a0145;
    public static final int iv_icon = 0x7f0a0146;
    public static final int iv_left = 0x7f0a0147;
    public static final int iv_more1_2 = 0x7f0a0148;
    public static final int iv_more3 = 0x7f0a0149;
    public static final int iv_notice_icon = 0x7f0a014a;
    public static final int iv_pic = 0x7f0a014b;
    public static final int iv_pic1 = 0x7f0a014c;
    public static final int iv_pic2 = 0x7f0a014d;
    public static final int iv_pic3 = 0x7f0a014e;
    public static final int iv_right = 0x7f0a014f;
    public static final int iv_right_icon = 0x7f0a0150;
    /**
     * The rubik ids are named style then slot: style1 has one slot, styles 2 and 3 have several,
     * and styles 5 and 6 have four each. Reading a slot that a style lacks finds no view.
     */
    public static final int iv_rubik_style1 = 0x7f0a0151;
    public static final int iv_rubik_style2_1 = 0x7f0a0152;
    public static final int iv_rubik_style2_2 = 0x7f0a0153;
    public static final int iv_rubik_style3_1 = 0x7f0a0154;
    public static final int iv_rubik_style3_2 = 0x7f0a0155;
    public static final int iv_rubik_style3_3 = 0x7f0a0156;
    public static final int iv_rubik_style5_1 = 0x7f0a0157;
    public static final int iv_rubik_style5_2 = 0x7f0a0158;
    public static final int iv_rubik_style5_3 = 0x7f0a0159;
    public static final int iv_rubik_style5_4 = 0x7f0a015a;
    public static final int iv_rubik_style6_1 = 0x7f0a015b;
    public static final int iv_rubik_style6_2 = 0x7f0a015c;
    public static final int iv_rubik_style6_3 = 0x7f0a015d;
    public static final int iv_rubik_style6_4 = 0x7f0a015e;
    public static final int iv_save_poster = 0x7f0a015f;
    public static final int iv_share = 0x7f0a0160;
    public static final int iv_share_content = 0x7f0a0161;
    public static final int iv_title_icon1_2 = 0x7f0a0164;
    public static final int iv_title_icon3 = 0x7f0a0165;
    public static final int iv_title_icon4_5 = 0x7f0a0166;
    public static final int layout_style1 = 0x7f0a016b;
    public static final int layout_style2 = 0x7f0a016c;
    public static final int layout_style3 = 0x7f0a016d;
    public static final int layout_style4 = 0x7f0a016e;
    public static final int layout_style5 = 0x7f0a016f;
    public static final int layout_style6 = 0x7f0a0170;
    public static final int layout_style7 = 0x7f0a0171;
    public static final int ll_container = 0x7f0a017a;
    public static final int ll_content = 0x7f0a017b;
    public static final int ll_content_container = 0x7f0a017c;
    public static final int ll_edit_container = 0x7f0a017d;
    public static final int ll_more1_2 = 0x7f0a017e;
    public static final int ll_more3 = 0x7f0a017f;
    public static final int ll_right_content = 0x7f0a0180;
    public static final int ll_save = 0x7f0a0181;
    public static final int ll_share = 0x7f0a0182;
    public static final int ll_style1_2 = 0x7f0a0183;
    public static final int ll_style3 = 0x7f0a0184;
    public static final int ll_style4_5 = 0x7f0a0185;
    public static final int ll_tab_container = 0x7f0a0186;
    public static final int ll_text_container = 0x7f0a0188;
    /**
     * These ids share the 0x7f0a type byte with the rest. Equal low bits in another R class would
     * name a different resource.
     */
    public static final int player_view = 0x7f0a01fb;
    public static final int rcrl_view_container = 0x7f0a0206;
    public static final int recycler_view = 0x7f0a0208;
    public static final int rl_content_container = 0x7f0a0211;
    public static final int rl_toolbar = 0x7f0a0212;
    public static final int scroll_view = 0x7f0a0221;
    public static final int status_bar_view = 0x7f0a025b;
    public static final int tv_content = 0x7f0a0299;
    public static final int tv_more1_2 = 0x7f0a029b;
    public static final int tv_more3 = 0x7f0a029c;
    public static final int tv_name = 0x7f0a029d;
    public static final int tv_right_text = 0x7f0a029e;
    public static final int tv_sub_title1_2 = 0x7f0a029f;
    public static final int tv_sub_title3 = 0x7f0a02a0;
    public static final int tv_sub_title4_5 = 0x7f0a02a1;
    public static final int tv_time = 0x7f0a02a3;
    public static final int tv_title = 0x7f0a02a4;
    public static final int tv_title1_2 = 0x7f0a02a5;
    public static final int tv_title3 = 0x7f0a02a6;
    public static final int tv_title4_5 = 0x7f0a02a7;
    public static final int tv_title_indicator = 0x7f0a02a8;
    public static final int up = 0x7f0a02ac;
    public static final int vertical_roll_view = 0x7f0a02b4;
    public static final int view_line = 0x7f0a02b6;
    public static final int x_banner = 0x7f0a02ca;
    public static final int ytx_custom_view_rubik_cute = 0x7f0a02ce;
    /**
     * Only holds constants, so it is never instantiated.
     */
    private R$id () {} 
}
