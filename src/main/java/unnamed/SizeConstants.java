/*
 * Size constants set once in the static initializer: iconSize as 24 by 24 insets, bigSize as 58
 * and the private smallPadding as 12.
 */
package unnamed;

public final class SizeConstants {
    public static final float bigSize;
    private static final float smallPadding;
    public static final Insets iconSize = new Insets(24.0f, 24.0f);

    static {
        new Insets(16.0f, 24.0f);
        smallPadding = 12.0f;
        float f = iconSize.top;
        float f2 = iconSize.bottom;
        new Insets(12.0f, 12.0f);
        float f3 = iconSize.top;
        float f4 = iconSize.bottom;
        new Insets(12.0f, 16.0f);
        bigSize = 58.0f;
    }
}
