/*
 * Handles the end of a GestureView fade-out. A cancel snaps alpha back to 1 and marks the run
 * canceled. The end callback, which also arrives after a cancel, then returns early, leaving the
 * view visible with its old currentImage. Only a fade that completes sets the view to GONE and
 * copies targetImage into currentImage.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.apps.scone.satellite.pointingui.ui.gestureview.GestureView;

/**
 * Fades the gesture view out. On completion it hides the view and promotes targetImage.
 */
public final class GestureFadeOutListener extends AnimatorListenerAdapter {
    private boolean canceled = false;
    final GestureView view;

    public GestureFadeOutListener(GestureView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        ((LogBuilder) ((LogBuilder) GestureView.logger.atInfo().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/gestureview/GestureView$2", "onAnimationCancel", 192, "GestureView.java")).log("cancel fade out animation");
        // Full opacity again, so a fade-out stopped partway does not leave the view
        // semi-transparent.
        view.setAlpha(1.0f);
        canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((LogBuilder) ((LogBuilder) GestureView.logger.atInfo().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/gestureview/GestureView$2", "onAnimationEnd", 182, "GestureView.java")).log("end fade out animation");
        if (canceled) return;
        GestureView gestureView = view;
        gestureView.setVisibility(View.GONE);
        gestureView.currentImage = gestureView.targetImage;
    }
}
