/*
 * Stand-in for AppCompat's TintResources (androidx.appcompat.widget), which the served library
 * keeps package-private: Resources that tint the drawables they load. The bundled copy of
 * AppCompat's context wrapper (ThemedContextWrapper) only tests a context's resources against
 * this type; nothing makes one.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ThemedResources extends Resources {
    private ThemedResources() {
        super(null, null, null);
    }
}
