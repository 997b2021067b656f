/*
 * Stand-in for AndroidX Activity's edge-to-edge base (the per-release window setup that
 * enableEdgeToEdge picks): a release whose windows lay out into display cutouts by default
 * changes nothing, and the releases that need it (CutoutWindowPolicy) override the cutout step.
 */
package unnamed;

import android.view.Window;

public class WindowPolicy {
    /** How the window lays out around display cutouts; the base leaves the window's own mode. */
    public void applyDisplayCutoutMode(Window window) {
    }
}
