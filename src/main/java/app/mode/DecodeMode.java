/*
 * Fixed set of five decode modes, each with a number, an enabled flag and an animated flag.
 */
package app.mode;

public final class DecodeMode {
    public static final DecodeMode secondMode = new DecodeMode(2, false, false);
    public static final DecodeMode thirdMode = new DecodeMode(3, true, false);
    public static final DecodeMode fourthMode = new DecodeMode(4, true, false);
    public static final DecodeMode defaultMode = new DecodeMode(0, true, false);
    /**
     * Index equals value for all five entries. Only mode 1 is animated and only mode 2 is
     * disabled; mode 1 has no named constant and is reached only through this array.
     */
    public static final DecodeMode[] values = {defaultMode, new DecodeMode(1, true, true), secondMode, thirdMode, fourthMode};
    public final boolean animated;
    public final boolean enabled;
    public final int value;

    public DecodeMode(int value, boolean enabled, boolean animated) {
        this.value = value;
        this.enabled = enabled;
        this.animated = animated;
    }
}
