/*
 * Listens to a ValueAnimator transition. On cancel it logs and records the cancellation. On end it
 * logs, removes itself from the animator and, unless it was cancelled, tells the pointing view the
 * transition to the target state finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.google.android.apps.scone.satellite.pointingui.ui.pointingareaview.PointingAreaView;

public final class PointingAnimatorListener extends AnimatorListenerAdapter {
   final ValueAnimator animator;
   final PointingState3 state;
   final PointingAreaView view;
   /**
    * A cancelled Animator calls onAnimationCancel before onAnimationEnd, so this flag blocks the
    * completion report.
    */
   private boolean cancelled = false;

   public PointingAnimatorListener(PointingAreaView view, ValueAnimator animator, PointingState3 state) {
      this.animator = animator;
      this.state = state;
      this.view = view;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      ((LogBuilder)((LogBuilder)PointingAreaView.LOGGER.entry().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/pointingareaview/PointingAreaView$1", "onAnimationCancel", 381, "PointingAreaView.java")).log("android transition animation cancels");
      this.cancelled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      ((LogBuilder)((LogBuilder)PointingAreaView.LOGGER.entry().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/pointingareaview/PointingAreaView$1", "onAnimationEnd", 371, "PointingAreaView.java")).log("android transition animation ends");
      // Removing itself keeps a reused animator from calling this listener again.
      this.animator.removeListener(this);
      if (!this.cancelled) {
         this.view.onTransitionEnd(this.state);
      }

   }
}
