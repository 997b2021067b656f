/*
 * Stand-in for AndroidX Core's WindowInsetsControllerCompat as the bundled edge-to-edge copy
 * (StatusBarStyler) makes it over a window alone; it hands on to the served controller over the
 * window's decor view.
 */
package unnamed;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public class InsetsControllerCompat {
    public final WindowInsetsControllerCompat controller;

    public InsetsControllerCompat(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }
}
