/*
 * Watches a platform ValueAnimator that drives a pointing-area transition. When the animator
 * finishes normally, it tells the PointingAreaView that targetState has been reached. A cancel
 * only sets a flag, and the end callback reads that flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.google.android.apps.scone.satellite.pointingui.ui.pointingareaview.PointingAreaView;

public final class AndroidTransitionListener extends AnimatorListenerAdapter {
    final ValueAnimator animator;

    final PointingState3 targetState;

    final PointingAreaView pointingAreaView;

    /**
     * Set by a cancel and never cleared, so each instance serves a single run of the animator.
     */
    private boolean cancelled = false;

    public AndroidTransitionListener(
            PointingAreaView pointingAreaView, ValueAnimator animator, PointingState3 targetState) {
        this.animator = animator;
        this.targetState = targetState;
        this.pointingAreaView = pointingAreaView;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        PointingAreaView.LOGGER.e().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").j("com/google/android/apps/scone/satellite/pointingui/ui/pointingareaview/PointingAreaView$1",
                "onAnimationCancel", 387, "PointingAreaView.java").s("android transition animation cancels");
        // Platform animators still call onAnimationEnd after a cancel, so this flag is what stops
        // that end from reaching onTransitionEnd.
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        PointingAreaView.LOGGER.e().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").j("com/google/android/apps/scone/satellite/pointingui/ui/pointingareaview/PointingAreaView$1",
                "onAnimationEnd", 377, "PointingAreaView.java").s("android transition animation ends");
        // Runs before the cancel check, so the listener detaches on both normal and cancelled
        // ends.
        animator.removeListener(this);

        // If the animation was cancelled, don't propagate the end event.
        if (cancelled) {
            return;
        }

        pointingAreaView.onTransitionEnd(targetState);
    }
}
