/*
 * Holds an int and, depending on kind, hands it to a listener. Kind 0 sets the pointing status on
 * a SatelliteListener, kind 1 reports the pointing status to a RecyclerViewDelegate, and any other
 * kind sets the count. PointingStatusRunnable uses kind 1 to send a new accuracy level to active
 * listeners.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class IntDispatchConsumer implements Consumer {
    private final int kind;
    public final int value;

    public IntDispatchConsumer(int value, int kind) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object arg) {
        // The argument's type must match the kind; a mismatch raises ClassCastException.
        switch (this.kind) {
            case 0:
                SatelliteListener satelliteListener = (SatelliteListener) arg;
                satelliteListener.setPointingStatus(value);
                return;
            case 1:
                RecyclerViewDelegate recyclerViewDelegate = (RecyclerViewDelegate) arg;
                recyclerViewDelegate.reportPointingStatus(value);
                return;
            default:
                SatelliteListener satelliteListener2 = (SatelliteListener) arg;
                satelliteListener2.setCount(value);
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        // All three branches give the same default composition.
        switch (this.kind) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
