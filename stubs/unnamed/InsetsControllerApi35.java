/*
 * Stand-in for AndroidX Core's API 35 insets controller implementation as the bundled edge-to-edge
 * copy (StatusBarStyler) picks it on API 35 and above; the served controller already chooses its
 * implementation by release, so this is the same controller.
 */
package unnamed;

import android.view.Window;

public final class InsetsControllerApi35 extends InsetsControllerCompat {
    public InsetsControllerApi35(Window window) {
        super(window);
    }
}
