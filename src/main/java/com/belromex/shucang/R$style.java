package com.belromex.shucang;

/**
 * Style ids. The private constructor keeps this a constants-only holder.
 */
public final class R$style {
    public static final int AppTheme = 2131886090;
    public static final int Splash = 2131886476;

    private R$style() {
    }
}
