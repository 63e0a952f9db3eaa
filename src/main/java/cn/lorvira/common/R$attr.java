package cn.lorvira.common;

/**
 * Attribute ids for VerticalRollTextView. R$styleable lists these same values in the same order.
 */
public final class R$attr {
    public static final int vrtv_animDuration = 0x7f040549;
    public static final int vrtv_scrollOrientation = 0x7f04054a;
    public static final int vrtv_singleLine = 0x7f04054b;
    public static final int vrtv_sleepTime = 0x7f04054c;
    public static final int vrtv_textColor = 0x7f04054d;
    public static final int vrtv_textSize = 0x7f04054e;
    private R$attr () {} 
}
