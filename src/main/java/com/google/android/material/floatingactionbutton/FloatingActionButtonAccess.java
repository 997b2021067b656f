package com.google.android.material.floatingactionbutton;

/**
 * Opens to the app's callbacks FloatingActionButton's package-private compatPadding flag
 * (Material components, served by Maven). It sits in the library's own package, which the
 * unsealed jar allows, and only reads that member.
 */
public final class FloatingActionButtonAccess {
    private FloatingActionButtonAccess() {
    }

    /** FloatingActionButton.compatPadding. */
    public static boolean compatPadding(FloatingActionButton button) {
        return button.compatPadding;
    }
}
