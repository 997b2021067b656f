/*
 * Forwards each frame's animated value to a stored Consumer, boxed as an Integer.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.scone.satellite.pointingui.ui.pointingareaview.PointingAreaView;

import java.util.function.Consumer;

public final class AnimatedIntConsumerListener implements ValueAnimator.AnimatorUpdateListener {
    public final Consumer consumer;

    public AnimatedIntConsumerListener(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        kko logger = PointingAreaView.LOGGER;
        // The animator must produce int values, as ofInt or ofArgb do; any other value type makes
        // this cast throw ClassCastException.
        Integer value = (Integer) animation.getAnimatedValue();
        value.intValue();
        consumer.accept(value);
    }
}
