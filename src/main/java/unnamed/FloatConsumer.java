package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Passes the stored heading to each PointingInfoListener; any other element type throws
 * ClassCastException.
 */
public final class FloatConsumer implements Consumer {
    public final float value;

    public FloatConsumer(float value) {
        this.value = value;
    }

    @Override
    public final void accept(Object b) {
        PointingInfoListener listener = (PointingInfoListener) b;
        listener.setHeading(value);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
