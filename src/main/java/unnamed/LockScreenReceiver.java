/*
 * Handles the user-present broadcast. On first delivery it injects its own dependencies, then
 * checks the action. If the PointingUiController currently holds a view model, it asks that view
 * model to update the active dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import com.google.common.base.Preconditions;

/** Receives {@link Intent#ACTION_USER_PRESENT} and updates the pointing dialog if one is shown. */
public final class LockScreenReceiver extends InjectingLockScreenReceiver {
    private static final kko LOGGER =
            kko.m("com/google/android/apps/scone/satellite/pointingui/ui/lockscreen/LockScreenReceiver");

    public PointingUiController dialogController;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Double-checked on the inherited injected flag and lock so that concurrent deliveries
        // inject only once; dialogController is read only after this step.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((LockScreenReceiverInjector) InjectionHelpers.j(context)).inject(this);
                    injected = true;
                }
            }
        }
        LOGGER.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                .j("com/google/android/apps/scone/satellite/pointingui/ui/lockscreen/LockScreenReceiver", "onReceive",
                        36, "LockScreenReceiver.java")
                .v("receiver intent: %s", intent);
        // Any other action, including a null one, fails TextUtils.equals and throws
        // IllegalArgumentException.
        Preconditions.checkArgument(TextUtils.equals(intent.getAction(), Intent.ACTION_USER_PRESENT));

        PointingUiViewModel viewModel = dialogController.currentViewModel();
        // A null view model means nothing is updated.
        if (viewModel != null) {
            LOGGER.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                    .j("com/google/android/apps/scone/satellite/pointingui/ui/lockscreen/LockScreenReceiver",
                            "onReceive", 41, "LockScreenReceiver.java")
                    .s("keyguard is unlocked, updating dialog");
            viewModel.updateActiveDialog();
        }
    }
}
