package com.belromex.shucang;

/**
 * Launcher mipmap ids. The private constructor keeps this a constants-only holder.
 */
public final class R$mipmap {
    public static final int ic_launcher = 2131623936;
    public static final int ic_launcher_foreground = 2131623937;
    public static final int ic_launcher_round = 2131623938;

    private R$mipmap() {
    }
}
