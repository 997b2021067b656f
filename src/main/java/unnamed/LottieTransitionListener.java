/*
 * Listens to the Lottie animation of a pointing-area transition and reports targetState to
 * PointingAreaView when that animation ends without a cancel. onAnimationCancel only raises a
 * flag. onAnimationEnd always detaches the listener from the LottieAnimationView and then checks
 * the flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.scone.satellite.pointingui.ui.pointingareaview.PointingAreaView;

public final class LottieTransitionListener extends AnimatorListenerAdapter {
    final LottieAnimationView lottieView;

    final PointingState3 targetState;

    final PointingAreaView pointingAreaView;

    /**
     * Set by a cancel and never cleared, so each instance serves a single run.
     */
    private boolean cancelled = false;

    public LottieTransitionListener(
            PointingAreaView pointingAreaView, LottieAnimationView lottieView, PointingState3 targetState) {
        this.lottieView = lottieView;
        this.targetState = targetState;
        this.pointingAreaView = pointingAreaView;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        PointingAreaView.LOGGER.e().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").j(
                "com/google/android/apps/scone/satellite/pointingui/ui/pointingareaview/PointingAreaView$2",
                "onAnimationCancel", 424, "PointingAreaView.java").s("lottie transition animation cancels");
        // If an end callback follows a cancel, this flag keeps the cancelled run from being
        // reported as a finished transition.
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        PointingAreaView.LOGGER.e().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").j(
                "com/google/android/apps/scone/satellite/pointingui/ui/pointingareaview/PointingAreaView$2",
                "onAnimationEnd", 414, "PointingAreaView.java").s("lottie transition animation ends");
        // Detaching before the cancel check means the listener is removed whichever way the run
        // ended.
        lottieView.removeAnimatorListener(this);

        // If the animation was cancelled, don't propagate the end event.
        if (cancelled) {
            return;
        }

        pointingAreaView.onTransitionEnd(targetState);
    }
}
