/*
 * Stand-in for Compose's Animatable (androidx.compose.animation.core.Animatable) holding a Dp
 * (DpValue), as the bundled Material button copy's elevation step (AnimateStateContinuation)
 * names it: its current value, snapping to a value, and animating to one with a spec. Snapping
 * sets the value at once; how the animation runs over frames is not shown by the copy, so
 * animateTo throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AnimatedValue {
    private Object value;

    public AnimatedValue(Object initialValue) {
        this.value = initialValue;
    }

    public Object currentValue() {
        return value;
    }

    public Object snapTo(Object target, Continuation continuation) {
        this.value = target;
        return Unit.INSTANCE;
    }

    public static Object animateTo(AnimatedValue animatable, Object target, AnimSpec spec, Continuation continuation) {
        throw new UnsupportedOperationException("AnimatedValue.animateTo");
    }
}
