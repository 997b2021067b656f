/*
 * Receives the result of the activity started through the fragment's permissionLauncher. If
 * overlays can now be drawn, it queues a task on the fragment's executor and chains a follow-up on
 * its background executor; otherwise it logs a warning and shows a snackbar on the view.
 */
package unnamed;

import android.view.View;
import com.google.android.material.snackbar.Snackbar;

import androidx.activity.result.ActivityResultCallback;

public final class OverlayPermissionCallback implements ActivityResultCallback
{
    public final PointingUiFragment fragment;
    public final View view;
    
    public OverlayPermissionCallback(final PointingUiFragment fragment, final View view) {
        this.fragment = fragment;
        this.view = view;
    }
    
    @Override
    public final void onActivityResult(final Object o) {
        final PointingUiFragment fragment = this.fragment;
        // The result object is ignored; the branch depends only on a fresh overlay-permission
        // check through the fragment, whatever result code the activity returned.
        if (fragment.canDrawOverlays()) {
            Checks.logOnFailure(FutureChains.transform(FutureUtils2.submit((Runnable) new MultiTaskRunnable2(fragment, 11), fragment.executor), new ListenerCallback(fragment, 9), fragment.backgroundExecutor), "failed to show overlay after granting the permission");
            return;
        }
        final View view = this.view;
        PointingUiFragment.logger.atWarning().with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "onViewCreated", 197, "PointingUiFragment.java").log("Failed to grant draw overlay permission");
        // The -1 duration is Snackbar.LENGTH_SHORT.
        Snackbar.make(view, 2131886252, -1).show();
    }
}
