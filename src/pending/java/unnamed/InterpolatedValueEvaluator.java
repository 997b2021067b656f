package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/** Lottie value callback that blends between a start and an end value over the animation progress. */
public final class InterpolatedValueEvaluator extends ctn {
    private final int startValue;
    private final int endValue;

    private final Interpolator interpolator;

    public InterpolatedValueEvaluator(int startValue, int endValue) {
        this.startValue = startValue;
        this.endValue = endValue;

        this.interpolator = new LinearInterpolator();
    }

    @Override
    public final Object a(ctm frameInfo) {
        float fraction = interpolator.getInterpolation(frameInfo.g);
        return bjg.b(startValue, endValue, fraction);
    }
}
