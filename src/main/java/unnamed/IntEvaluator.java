/*
 * Supplies a Lottie value callback that blends two ARGB colors by the animation's overall
 * progress, feeding the interpolated fraction to gamma-corrected color evaluation.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public final class IntEvaluator extends LottieValueCallback {
   private final int startArgb;
   private final int endArgb;
   private final Interpolator interpolator;

   public IntEvaluator(int startArgb, int endArgb) {
      this.startArgb = startArgb;
      this.endArgb = endArgb;
      this.interpolator = new LinearInterpolator();
   }

   @Override
   public final Object getValue(LottieFrameInfo frame) {
      // A LinearInterpolator returns its input unchanged, so the fraction equals the overall
      // progress.
      float fraction = this.interpolator.getInterpolation(frame.getOverallProgress());
      return GammaEvaluator.evaluate(fraction, this.startArgb, this.endArgb);
   }
}
