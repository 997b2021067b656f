/*
 * Stand-in for the base that the shrinker merged from WorkManager's sealed result types (the
 * worker's outcome: finished with a Result, reset with a reschedule flag or a stop reason;
 * constraints met or not met) and AndroidX core's WindowCompat, whose static call the status bar
 * styler makes. Its subclasses (BooleanData, IntData, WrappedDataInput, DefaultInputData) keep
 * their own values; nothing reads the int a subclass hands the base, so it is not kept.
 */
package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

public abstract class ConstraintsEvent {
    public ConstraintsEvent() {
    }

    public ConstraintsEvent(int unused) {
    }

    /** Whether the window's content fits the system bars (WindowCompat.setDecorFitsSystemWindows). */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
