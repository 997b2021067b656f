/*
 * Holds a boolean and, depending on the kind given at construction, either sets it as demo mode on
 * a SatelliteListener or hands it to a DispatchRunnable2 queued on a PerSimPdmEventTracker's
 * serialExecutor. Kind 0 selects the listener path, and every other kind value selects the tracker
 * path.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class BooleanDispatchConsumer implements Consumer {
    public final boolean enabled;
    private final int kind;

    public BooleanDispatchConsumer(boolean enabled, int kind) {
        super();
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object arg) {
        // The argument's type must match the kind; any other type raises ClassCastException at the
        // cast.
        switch (this.kind) {
            case 0:
                SatelliteListener satelliteListener = (SatelliteListener) arg;
                boolean enabled = this.enabled;
                satelliteListener.setDemoMode(enabled);
                return;
            default:
                PerSimPdmEventTracker perSimPdmEventTracker = (PerSimPdmEventTracker) arg;
                Executor executor = perSimPdmEventTracker.serialExecutor;
                boolean enabled2 = this.enabled;
                // The work is queued on the tracker's executor instead of running on the caller's
                // thread; the constant 10 goes to DispatchRunnable2 unchanged.
                DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2(perSimPdmEventTracker, enabled2, 10);
                executor.execute(dispatchRunnable2);
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        // Both branches give the same default composition, so kind has no effect here.
        switch (this.kind) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
