/*
 * Stand-in for Compose's AndroidBlendMode_androidKt as the copied Compose paint code calls it from
 * Java: Compose's mapping of its BlendMode value (a packed int) to the platform BlendMode. Its Java
 * name, toAndroidBlendMode-s9anfk8, cannot be written in Java source, so it is called by name.
 */
package unnamed;

public final class BlendModeMapper {
    private BlendModeMapper() {}

    public static android.graphics.BlendMode toBlendMode(int blendMode) {
        try {
            return (android.graphics.BlendMode) androidx.compose.ui.graphics.AndroidBlendMode_androidKt.class
                    .getMethod("toAndroidBlendMode-s9anfk8", int.class).invoke(null, blendMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
