/*
 * Passes one fixed float to each SatelliteListener as its signal scale; StateUpdateSupplier uses
 * it to spread a new tolerance to pending listeners.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class FloatSetterConsumer implements Consumer {
    public final float value;

    public FloatSetterConsumer(float value) {
        super();
        this.value = value;
    }

    @Override
    public final void accept(Object arg) {
        SatelliteListener satelliteListener = (SatelliteListener) arg;
        satelliteListener.setSignalScale(value);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
