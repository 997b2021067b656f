/*
 * Stand-in for the light-bar setters of AndroidX Core's insets controller as the bundled
 * edge-to-edge copy (StatusBarStyler) calls them (value first, then the controller).
 */
package unnamed;

public final class WindowAppearance {
    private WindowAppearance() {}

    public static void setAppearanceLightStatusBars(boolean light, InsetsControllerCompat controller) {
        controller.controller.setAppearanceLightStatusBars(light);
    }

    public static void setAppearanceLightNavigationBars(boolean light, InsetsControllerCompat controller) {
        controller.controller.setAppearanceLightNavigationBars(light);
    }
}
