/*
 * Listens to a Lottie transition animation. On cancel it logs and records the cancellation. On end
 * it logs, detaches itself from the Lottie view and, only if no cancel came first, tells the
 * pointing view the transition to the target state finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.scone.satellite.pointingui.ui.pointingareaview.PointingAreaView;

public final class LottieAnimatorListener extends AnimatorListenerAdapter {
   final LottieAnimationView lottieView;
   final PointingState3 state;
   final PointingAreaView view;
   /**
    * Set on cancel; an Animator calls onAnimationEnd after onAnimationCancel, so this flag blocks
    * the completion report.
    */
   private boolean cancelled = false;

   public LottieAnimatorListener(PointingAreaView view, LottieAnimationView lottieView, PointingState3 state) {
      this.lottieView = lottieView;
      this.state = state;
      this.view = view;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      ((LogBuilder)((LogBuilder)PointingAreaView.LOGGER.entry().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/pointingareaview/PointingAreaView$2", "onAnimationCancel", 418, "PointingAreaView.java")).log("lottie transition animation cancels");
      this.cancelled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      ((LogBuilder)((LogBuilder)PointingAreaView.LOGGER.entry().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/pointingareaview/PointingAreaView$2", "onAnimationEnd", 408, "PointingAreaView.java")).log("lottie transition animation ends");
      // Removing itself keeps a later run of the same Lottie view from calling this listener
      // again.
      this.lottieView.removeAnimatorListener(this);
      if (!this.cancelled) {
         this.view.onTransitionEnd(this.state);
      }

   }
}
