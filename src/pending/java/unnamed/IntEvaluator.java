package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Blends two ARGB colors by frame progress. The linear interpolator makes the blend fraction equal
 * to the progress.
 */
public final class IntEvaluator extends ColorCallback {
   private final int startArgb;
   private final int endArgb;
   private final Interpolator interpolator;

   public IntEvaluator(int startArgb, int endArgb) {
      this.startArgb = startArgb;
      this.endArgb = endArgb;
      this.interpolator = new LinearInterpolator();
   }

   @Override
   public final Object evaluate(FrameInfo frame) {
      float fraction = this.interpolator.getInterpolation(frame.progress);
      return ArgbBlender.blend(this.startArgb, this.endArgb, fraction);
   }
}
