package com.belromex.shucang;

/**
 * String resource id. The private constructor keeps this a constants-only holder.
 */
public final class R$string {
    public static final int app_name = 2131820572;

    private R$string() {
    }
}
