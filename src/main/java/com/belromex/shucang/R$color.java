package com.belromex.shucang;

/**
 * Color resource ids. The private constructor keeps this a constants-only holder.
 */
public final class R$color {
    public static final int ic_launcher_background = 2131099777;

    private R$color() {
    }
}
