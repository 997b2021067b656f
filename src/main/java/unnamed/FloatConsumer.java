package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Passes the stored heading to each PointingStateListener2; any other element type throws
 * ClassCastException.
 */
public final class FloatConsumer implements Consumer {
    public final float value;

    public FloatConsumer(float value) {
        this.value = value;
    }

    @Override
    public final void accept(Object b) {
        PointingStateListener2 listener = (PointingStateListener2) b;
        listener.setHeading(value);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
