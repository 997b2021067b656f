/*
 * On every stop, asks the pointing-UI view model to refresh its active dialog, reaching it through
 * the application's EndButtonControllerProvider. When the skip-when-locked flag is on and the
 * keyguard reports locked, the refresh is skipped and logged. It is also skipped when the
 * controller returns no view model.
 */
package unnamed;

import android.app.KeyguardManager;

public class UpdateDialogBase extends LocaleContextActivity {
    private static final LoggerFactory logger = LoggerFactory.create("com/google/android/apps/scone/satellite/pointingui/ui/dialog/DialogActivity");

    @Override
    public final void onStop() {
        super.onStop();
        // Precondition: the lookup must return a provider and the provider a controller; only a
        // null view model is tolerated below.
        PointingUiViewModel pointingUiViewModel = ((EndButtonControllerProvider) ContextComponentLocator.get(getApplicationContext(), EndButtonControllerProvider.class)).getEndButtonController().getViewModel();
        // Stays false while the flag is off, so the lock state is then never read.
        boolean shouldSkipUpdateDialog = false;
        if (PerfstatsFlags.getFlagValues().isSkipDialogUpdateWhenLockedEnabled()) {
            shouldSkipUpdateDialog = ((KeyguardManager) getApplicationContext().getSystemService("keyguard")).isKeyguardLocked();
        }
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/dialog/DialogActivity", "onStop", 34, "DialogActivity.java")).log("shouldSkipUpdateDialog: %b", shouldSkipUpdateDialog);
        if (pointingUiViewModel == null || shouldSkipUpdateDialog) {
            ((LogBuilder) ((LogBuilder) logger.atInfo()).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/dialog/DialogActivity", "onStop", 38, "DialogActivity.java")).log("skip update dialog");
        } else {
            pointingUiViewModel.updateActiveDialog();
        }
    }
}
