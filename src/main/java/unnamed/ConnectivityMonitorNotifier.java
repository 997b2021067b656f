/*
 * Fans connectivity monitor events out to registered ConnectivityMonitorListener objects through
 * one shared instance. Each notify method builds event metadata stamped with the current
 * wall-clock time, then walks the listener set and calls one callback on each listener.
 * notifyEvent is the exception, since it takes its metadata from the caller. Registration and
 * every dispatch lock the listener set itself, so adds and removes from other threads wait until a
 * dispatch in progress finishes. Callbacks also run while that lock is held.
 */
package unnamed;

import android.util.ArraySet;

import java.time.Instant;

public final class ConnectivityMonitorNotifier {
    /**
     * Holds the registered listeners; as a set it ignores a listener that is added twice. Code in
     * this class touches it only while synchronized on the set.
     */
    public final ArraySet listeners = new ArraySet();
    public static final ConnectivityMonitorNotifier INSTANCE;

    private ConnectivityMonitorNotifier() {
    }

    static {
        INSTANCE = new ConnectivityMonitorNotifier();
    }

    public final void notifyEvent(final ConnectivityMonitorEventMetadata event, final ConnectivityEventType eventType, final Object data) {
        final ArraySet listeners = this.listeners;
        synchronized (listeners) {
            for (ConnectivityMonitorListener listener : (ArraySet<ConnectivityMonitorListener>) listeners) {
                listener.onEvent(event, eventType, data);
            }
        }
    }

    public final void notifySettingsEvent(final DeviceSettingEventType eventType, final Object data) {
        final ConnectivityMonitorEventMetadata event = this.createMetadata().buildEvent();
        final ArraySet listeners = this.listeners;
        synchronized (listeners) {
            for (ConnectivityMonitorListener listener : (ArraySet<ConnectivityMonitorListener>) listeners) {
                listener.onSettingChanged(event, eventType, data);
            }
        }
    }

    public final void notifyNetworkEvent(final ParcelableRecordOne imsEventInfo) {
        final ConnectivityMonitorEventMetadata event = this.createMetadata().buildEvent();
        final ArraySet listeners = this.listeners;
        synchronized (listeners) {
            for (ConnectivityMonitorListener listener : (ArraySet<ConnectivityMonitorListener>) listeners) {
                listener.onSignalStrengthChanged(event, imsEventInfo);
            }
        }
    }

    public final void notifyHeartBeat(final int subscriptionId) {
        final EventBuilder eventBuilder = this.createMetadata();
        // The heartbeat is the only path here that attaches a subscription id to the metadata
        // before the metadata is built.
        eventBuilder.setOptionalSubId(subscriptionId);
        final ConnectivityMonitorEventMetadata event = eventBuilder.buildEvent();
        final ArraySet listeners = this.listeners;
        synchronized (listeners) {
            for (ConnectivityMonitorListener listener : (ArraySet<ConnectivityMonitorListener>) listeners) {
                listener.onSimStateChanged(event);
            }
        }
    }

    public final void addListener(final ConnectivityMonitorListener... array) {
        final ArraySet listeners = this.listeners;
        synchronized (listeners) {
            // Every argument is added; a call with no arguments adds nothing.
            for (ConnectivityMonitorListener listener : array) {
                this.listeners.add(listener);
            }
        }
    }

    public final void removeListener(final ConnectivityMonitorListener connectivityMonitorListener) {
        final ArraySet listeners = this.listeners;
        synchronized (listeners) {
            this.listeners.remove(connectivityMonitorListener);
        }
    }

    public final void notifyEventsReset() {
        this.createMetadata().buildEvent();
        final ArraySet listeners = this.listeners;
        synchronized (listeners) {
            for (ConnectivityMonitorListener listener : (ArraySet<ConnectivityMonitorListener>) listeners) {
                // Listeners get this callback with no metadata or data arguments.
                listener.onRegistrationRefreshed();
            }
        }
    }

    public final EventBuilder createMetadata() {
        final EventBuilder eventBuilder = new EventBuilder(null, null);
        // The timestamp is epoch milliseconds from the system clock, so it can jump if the device
        // time is changed.
        eventBuilder.setEventTimestampMs(Instant.now().toEpochMilli());
        return eventBuilder;
    }

}
