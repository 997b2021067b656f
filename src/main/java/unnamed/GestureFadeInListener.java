/*
 * Handles the three stages of a GestureView fade-in. At start the view is made visible at zero
 * alpha, so the animation ramps it up from transparent. A cancel hides the view again and sets a
 * flag. The end callback, which Android also delivers after a cancel, reads that flag so that an
 * interrupted fade leaves currentImage unchanged.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.apps.scone.satellite.pointingui.ui.gestureview.GestureView;

/**
 * Fades the gesture view in and promotes targetImage to currentImage only if the fade
 * completes.
 */
public final class GestureFadeInListener extends AnimatorListenerAdapter {
    /**
     * Written only by onAnimationCancel and read by onAnimationEnd to tell a canceled run from a
     * finished one.
     */
    private boolean canceled = false;
    final GestureView view;

    public GestureFadeInListener(GestureView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        ((LogBuilder) ((LogBuilder) GestureView.logger.atInfo().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/gestureview/GestureView$1", "onAnimationCancel", 161, "GestureView.java")).log("cancel fade in animation");
        // Hidden and fully transparent, so a half-faded gesture is not left on screen after an
        // interrupted fade.
        view.setVisibility(View.GONE);
        view.setAlpha(0.0f);
        canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((LogBuilder) ((LogBuilder) GestureView.logger.atInfo().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/gestureview/GestureView$1", "onAnimationEnd", 152, "GestureView.java")).log("end fade in animation");
        if (canceled) return;
        GestureView gestureView = view;
        gestureView.currentImage = gestureView.targetImage;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        GestureView gestureView = view;
        gestureView.setVisibility(View.VISIBLE);
        // Alpha is forced to 0 here so the fade begins from transparent, whatever alpha the view
        // had before.
        gestureView.setAlpha(0.0f);
    }
}
