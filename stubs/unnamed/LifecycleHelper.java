/*
 * Stand-in for AndroidX lifecycle's ReportFragment.injectIfNeededIn as the bundled copy of core's
 * ComponentActivity (BaseActivity) calls it from onCreate: the activity's lifecycle events are
 * reported to it.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

public final class LifecycleHelper {
    private LifecycleHelper() {
    }

    public static void attach(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
