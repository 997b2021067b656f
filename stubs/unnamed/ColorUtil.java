/*
 * Stand-in for Compose's packed colour constants as the copied Compose code reads them from Java
 * (the Color value class has no Java-callable constants): UNSET is Color.Unspecified's packed
 * value, and CONTENT_DEFAULT, the colour that means "use the content colour", is the same.
 */
package unnamed;

public final class ColorUtil {
    /** Color.Unspecified: all channels 0 in the unspecified colour space (id 16). */
    public static final long UNSET = 16L;
    public static final long CONTENT_DEFAULT = UNSET;

    private ColorUtil() {}

    /**
     * Color's own toString of a packed colour ("Color(r, g, b, a, space)"). Its Java name,
     * toString-impl, cannot be written in Java source, so it is called by name.
     */
    public static String describe(long color) {
        try {
            return (String) androidx.compose.ui.graphics.Color.class
                    .getMethod("toString-impl", long.class).invoke(null, color);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
