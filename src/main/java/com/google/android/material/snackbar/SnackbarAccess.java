package com.google.android.material.snackbar;

/**
 * Opens to the app's callbacks BaseTransientBottomBar's protected dispatchDismiss (Material
 * components, served by Maven). It sits in the library's own package, which the unsealed jar
 * allows, and only hands on to that member.
 */
public final class SnackbarAccess {
    private SnackbarAccess() {
    }

    /** BaseTransientBottomBar.dispatchDismiss. */
    public static void dispatchDismiss(BaseTransientBottomBar<?> bar, int event) {
        bar.dispatchDismiss(event);
    }
}
