package cn.lorvira.common;

/**
 * Attribute set for VerticalRollTextView.
 */
public final class R$styleable {
    /**
     * Order must match the index constants below.
     */
    public static final int[] VerticalRollTextView = {
    0x7f040549, 0x7f04054a, 0x7f04054b, 0x7f04054c,
    0x7f04054d, 0x7f04054e
    };
    /**
     * These are indices into the array, not resource ids. For example, index 3 reads 0x7f04054c,
     * which is vrtv_sleepTime.
     */
    public static final int VerticalRollTextView_vrtv_animDuration = 0;
    public static final int VerticalRollTextView_vrtv_scrollOrientation = 1;
    public static final int VerticalRollTextView_vrtv_singleLine = 2;
    public static final int VerticalRollTextView_vrtv_sleepTime = 3;
    public static final int VerticalRollTextView_vrtv_textColor = 4;
    public static final int VerticalRollTextView_vrtv_textSize = 5;
    private R$styleable () {} 
}
