/*
 * Stand-in for Compose's ColorKt.toArgb as the copied Compose paint code calls it from Java: a
 * packed Compose Color to an ARGB int. Its Java name, toArgb-8_81llA, cannot be written in Java
 * source, so it is called by name.
 */
package unnamed;

public final class ColorConversions {
    private ColorConversions() {}

    public static int toArgb(long color) {
        try {
            return (Integer) androidx.compose.ui.graphics.ColorKt.class
                    .getMethod("toArgb-8_81llA", long.class).invoke(null, color);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
