package unnamed;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content the bundled dialog copy's HostContent composes its body with, over the shared
 * animated value. How the copy hands the value to the body is not shown, so it throws.
 */
public final class AnimatedBody implements Function2 {
    private final Function3 body;
    private final Animatable progress;

    public AnimatedBody(Function3 body, Animatable progress, int changed, Object unused) {
        this.body = body;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("AnimatedBody");
    }
}
