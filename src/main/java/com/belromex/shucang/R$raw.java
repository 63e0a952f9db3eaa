package com.belromex.shucang;

/**
 * Raw resource id. The private constructor keeps this a constants-only holder.
 */
public final class R$raw {
    public static final int keep = 2131755008;

    private R$raw() {
    }
}
