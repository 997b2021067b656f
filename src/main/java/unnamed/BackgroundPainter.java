package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The background the bundled dialog copy's HostContent composes in its inner box, in the container
 * colour. What it draws is not shown by the copy, so it throws.
 */
public final class BackgroundPainter implements Function3 {
    private final long containerColor;

    public BackgroundPainter(long containerColor) {
        this.containerColor = containerColor;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("BackgroundPainter");
    }
}
