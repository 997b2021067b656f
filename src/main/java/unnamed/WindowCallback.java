package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Draws an activity's window edge to edge: sets the status and navigation bar styles on the
 * window, told whether each bar is dark for the view's resources, and adjusts the window once it
 * is attached.
 */
public interface WindowCallback {
    void applyWindowStyle(ThemeValue statusBarStyle, ThemeValue navigationBarStyle, Window window,
            View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    default void apply(ThemeValue statusBarStyle, ThemeValue navigationBarStyle, Window window,
            View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        applyWindowStyle(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark,
                navigationBarIsDark);
    }

    void onWindowAttached(Window window);
}
