/*
 * Stand-in for AndroidX core's KeyEventDispatcher.dispatchKeyEvent as the bundled copy of core's
 * ComponentActivity (BaseActivity) calls it: the activity's decor view and window callback are the
 * ones the served dispatcher takes.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.KeyEventDispatcher;

public final class KeyDispatchHelper {
    private KeyDispatchHelper() {
    }

    /** activity must be a KeyEventHandler. */
    public static boolean dispatchKey(Activity activity, KeyEvent event) {
        View decor = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        return KeyEventDispatcher.dispatchKeyEvent((KeyEventHandler) activity, decor, activity, event);
    }
}
