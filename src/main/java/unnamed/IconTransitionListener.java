/*
 * Commits an icon transition on an IndicatorView. When the animator finishes normally, the
 * listener calls owner.setState with the target icon state. When it is canceled, the listener only
 * records that, so the state change is dropped. Unlike BackgroundTransitionListener, it does no
 * tinting on cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class IconTransitionListener extends AnimatorListenerAdapter {
    private boolean canceled = false;
    final ValueAnimator animator;
    final SatelliteConnectionState icon;
    final IndicatorView owner;

    public IconTransitionListener(IndicatorView owner, ValueAnimator animator, SatelliteConnectionState icon) {
        this.animator = animator;
        this.icon = icon;
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        ((LogBuilder) ((LogBuilder) IndicatorView.LOGGER.atFine().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/indicatorview/IndicatorView$2", "onAnimationCancel", 342, "IndicatorView.java")).log("icon transition animation cancels");
        // onAnimationEnd still follows a cancel, and this flag makes it skip setState.
        canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((LogBuilder) ((LogBuilder) IndicatorView.LOGGER.atFine().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/indicatorview/IndicatorView$2", "onAnimationEnd", 332, "IndicatorView.java")).log("icon transition animation ends");
        // Detached on every end, whether canceled or not, so this instance handles a single run of
        // the animator.
        animator.removeListener(this);
        if (canceled) return;
        owner.setState(icon);
    }
}
