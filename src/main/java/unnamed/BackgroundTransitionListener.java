/*
 * Commits a background color transition on an IndicatorView only when its animator runs to the end
 * uncanceled. A cancel records itself and, when a flag is on, still tints the owner's icons to
 * colorIndex. The end callback detaches the listener from the animator and then calls
 * owner.setState with the target state unless a cancel came first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class BackgroundTransitionListener extends AnimatorListenerAdapter {
    /**
     * Needed because Android calls onAnimationEnd after onAnimationCancel too; without this flag a
     * canceled transition would still apply its state.
     */
    private boolean canceled = false;
    final ValueAnimator animator;
    final SatelliteConnectionState color;
    final int colorIndex;
    final IndicatorView owner;

    public BackgroundTransitionListener(IndicatorView owner, ValueAnimator animator, SatelliteConnectionState color, int colorIndex) {
        this.animator = animator;
        this.color = color;
        this.colorIndex = colorIndex;
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        ((LogBuilder) ((LogBuilder) IndicatorView.LOGGER.atFine().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/indicatorview/IndicatorView$1", "onAnimationCancel", 304, "IndicatorView.java")).log("background transition animation cancels");
        canceled = true;
        if (PerfstatsFlags.getFlagValues().isTintIconsOnBackgroundCancelEnabled())
        owner.tintIcons(colorIndex);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((LogBuilder) ((LogBuilder) IndicatorView.LOGGER.atFine().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/indicatorview/IndicatorView$1", "onAnimationEnd", 294, "IndicatorView.java")).log("background transition animation ends");
        // Removed before the cancel check, so the listener is detached on both the canceled and
        // the finished path.
        animator.removeListener(this);
        if (canceled) return;
        owner.setState(color);
    }
}
