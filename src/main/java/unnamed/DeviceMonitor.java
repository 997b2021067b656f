/*
 * Keeps two counters under this object's lock, plus a queue object whose type depends on the
 * constructor. The no-arg constructor stores a PropertyChangeSupport, which setState needs. The
 * byte[] constructor stores a Vector, which addEvent and clearQueue need. Calling a method whose
 * cast does not match the stored object throws ClassCastException.
 */
package unnamed;

import android.os.Message;

import java.beans.PropertyChangeSupport;
import java.util.Vector;

public final class DeviceMonitor {
    public final Object queue;
    private int nextIndex = 0;
    private int callCount = 0;

    public DeviceMonitor() {
        // callCount starts at -1 here but at 0 with the byte[] constructor.
        this.callCount = -1;
        this.queue = new PropertyChangeSupport(this);
    }

    public DeviceMonitor(byte[] bArr) {
        this.queue = new Vector();
    }

    final synchronized int getCallCount() {
        return this.callCount;
    }

    final synchronized int getNextIndex() {
        return this.nextIndex;
    }

    /** The carrier id that setState stores; the service state processor reads it under this name. */
    final synchronized int getCarrierId() {
        return this.callCount;
    }

    /** The number of active SIMs that setState stores. */
    final synchronized int getActiveSimCount() {
        return this.nextIndex;
    }

    final synchronized void setState(int count, int index) {
        // Storing the same pair again fires nothing. On a change, the event carries null old and
        // new values, which PropertyChangeSupport still delivers, so listeners get no values in
        // the event itself.
        if (this.nextIndex == index && this.callCount == count) {
            return;
        }
        this.nextIndex = index;
        this.callCount = count;
        ((PropertyChangeSupport) queue).firePropertyChange("deviceMonitorUpdate", (Object) null, (Object) null);
    }

    public final synchronized void clearQueue() {
        final Vector rmvalue = (Vector) this.queue;
        rmvalue.clear();
    }

    public final synchronized void flush() {
    }

    // Keeps at most 20 events; once full, the oldest entry is overwritten in place.
    public final synchronized void addEvent(StateMachineBase statemachinebase, Message message, MetricEvent metricevent, MetricEvent metricevent2, MetricEvent metricevent3) {
        QueuedEvent event;
        // callCount counts every call, whether it appends an entry or overwrites one.
        this.callCount++;
        if (((Vector) this.queue).size() < 20) {
            event = new QueuedEvent(statemachinebase, message, metricevent, metricevent2, metricevent3);
            ((Vector) this.queue).add(event);
            return;
        }
        // Example: calls 1 to 20 append. Call 21 overwrites slot 0 and sets nextIndex to 1, and
        // call 40 overwrites slot 19 and wraps nextIndex to 0.
        int i = this.nextIndex;
        event = (QueuedEvent) ((Vector) this.queue).get(i);
        int i2 = i + 1;
        this.nextIndex = i2;
        if (i2 >= 20) {
            this.nextIndex = 0;
        }
        event.update(statemachinebase, message, metricevent, metricevent2, metricevent3);
    }
}
