/*
 * Stand-in for AndroidX Activity's edge-to-edge base (the per-release window setup that
 * enableEdgeToEdge picks): a release whose windows lay out into display cutouts by default
 * changes nothing, and the releases that need it (CutoutWindowPolicy) override the cutout step;
 * the bar setup (applyWindowStyle) is overridden by StatusBarStyler.
 */
package unnamed;

import android.view.Window;

public class WindowPolicy {
    /** How the window lays out around display cutouts; the base leaves the window's own mode. */
    public void applyDisplayCutoutMode(Window window) {
    }

    /**
     * Sets the window's bars up for the styles (edge-to-edge's setUp); the base sets nothing, and
     * the release that draws behind the bars (StatusBarStyler) overrides it.
     */
    public void applyWindowStyle(androidx.activity.SystemBarStyle statusBarStyle, androidx.activity.SystemBarStyle navigationBarStyle, Window window, android.view.View view, boolean isLightStatusBar, boolean isLightNavigationBar) {
    }
}
