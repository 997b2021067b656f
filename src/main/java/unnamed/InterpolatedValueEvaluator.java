/*
 * Supplies a Lottie property with an ARGB color that moves from startValue to endValue as the
 * animation's overall progress goes from 0 to 1.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.graphics.ColorUtils;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

/** Lottie value callback that blends between a start and an end value over the animation progress. */
public final class InterpolatedValueEvaluator extends LottieValueCallback {
    private final int startValue;
    private final int endValue;

    private final Interpolator interpolator;

    public InterpolatedValueEvaluator(int startValue, int endValue) {
        this.startValue = startValue;
        this.endValue = endValue;

        this.interpolator = new LinearInterpolator();
    }

    @Override
    public final Object getValue(LottieFrameInfo frameInfo) {
        // The linear interpolator returns progress unchanged; for example, a red channel going
        // from 0 to 200 is 50 at progress 0.25.
        float fraction = interpolator.getInterpolation(frameInfo.getOverallProgress());
        return ColorUtils.blendARGB(startValue, endValue, fraction);
    }
}
