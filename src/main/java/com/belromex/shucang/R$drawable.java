package com.belromex.shucang;

/**
 * Drawable resource ids. The private constructor keeps this a constants-only holder.
 */
public final class R$drawable {
    public static final int launch_background = 2131230908;

    private R$drawable() {
    }
}
