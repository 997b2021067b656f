/*
 * A single process-wide instance fans telephony and device-setting events out to every registered
 * listener. Most dispatch methods first build metadata stamped with the current time through
 * newEventMetadata, sometimes adding an event subtype id. They then lock the listener set, walk it
 * with a ListenerIterator and call the matching callback on each listener in turn. Adding and
 * removing listeners take the same lock, so another thread cannot change the set while a dispatch
 * is walking it. Callers that need their own metadata build it through newEventMetadata or
 * createMetadata and pass it to dispatchEvent or dispatchSettingChanged.
 */
package unnamed;

import java.time.Instant;

import java.util.Iterator;

/** Singleton class for dispatching telephony events to {@link ConnectivityMonitorListener}s. */
public final class ConnectivityMonitorEventDispatcher {

  public static final ConnectivityMonitorEventDispatcher INSTANCE =
      new ConnectivityMonitorEventDispatcher();

  /**
   * Also serves as the monitor that every add, remove and dispatch synchronizes on.
   */
  public final ListenerSet listeners = new ListenerSet();

  private ConnectivityMonitorEventDispatcher() {}

  /**
   * Creates a new event metadata builder set with the current timestamp.
   *
   * <p>The returned builder can be further customized to reflect additional parameters before
   * building to the intended event metadata instance.
   */
  public ConnectivityEventsQueryParametersBuilder newEventMetadata() {
    ConnectivityEventsQueryParametersBuilder builder = new ConnectivityEventsQueryParametersBuilder(null);
    // Wall-clock milliseconds since the epoch, so timestamps can jump if the device clock is
    // changed.
    builder.setEventTimestampMillis(Instant.now().toEpochMilli());
    return builder;
  }

  /** The older callers' name for {@link #newEventMetadata}. */
  public ConnectivityEventsQueryParametersBuilder createMetadata() {
    return newEventMetadata();
  }

  /** {@link #dispatchSettingChanged} with metadata built here, as the older callers call it. */
  public void notifySettingsEventNotified(DeviceSettingEventType settingsType, Object arg) {
    // The metadata is stamped at this call, before any listener runs, so every listener sees the
    // same timestamp.
    dispatchSettingChanged(newEventMetadata().buildEvent(), settingsType, arg);
  }

  public void dispatchEvent(ConnectivityMonitorEventMetadata eventMetadata, ConnectivityEventType eventType, Object arg) {
    synchronized(this.listeners) {
        // Listeners run one after another on the caller's thread, in the order ListenerIterator
        // yields them; an exception thrown by one leaves this loop, and the listeners after it
        // miss the event.
        Iterator it = new ListenerIterator(this.listeners);
        while(it.hasNext()) {
            ((ConnectivityMonitorListener)it.next()).onEvent(eventMetadata,
                eventType, arg);
        }
    }
  }

  public void dispatchSettingChanged(ConnectivityMonitorEventMetadata eventMetadata, DeviceSettingEventType settingsType, Object arg) {
    synchronized(this.listeners) {
        Iterator it = new ListenerIterator(this.listeners);
        while(it.hasNext()) {
            ((ConnectivityMonitorListener)it.next()).onSettingChanged(eventMetadata,
                settingsType, arg);
        }
    }
  }

  public void dispatchIdleStateChanged(boolean isIdle) {
    newEventMetadata().buildEvent();
    synchronized(this.listeners) {
        Iterator it = new ListenerIterator(this.listeners);
        while(it.hasNext()) {
            ((ConnectivityMonitorListener)it.next()).onIdleStateChanged(isIdle);
        }
    }
  }

  public void dispatchSignalStrength(ParcelableRecordOne rsrpValues) {
    ConnectivityMonitorEventMetadata eventMetadata = newEventMetadata().buildEvent();
    synchronized(this.listeners) {
        Iterator it = new ListenerIterator(this.listeners);
        while(it.hasNext()) {
            ((ConnectivityMonitorListener)it.next()).onSignalStrengthChanged(eventMetadata,
                rsrpValues);
        }
    }
  }

  public void dispatchSubscriptionDeactivated(int subscriptionId) {
    ConnectivityEventsQueryParametersBuilder b = newEventMetadata();
    // The subscription id travels to listeners as the metadata's event subtype id.
    b.setEventSubtypeId(subscriptionId);
    ConnectivityMonitorEventMetadata eventMetadata = b.buildEvent();
    synchronized(this.listeners) {
        Iterator it = new ListenerIterator(this.listeners);
        while(it.hasNext()) {
            ((ConnectivityMonitorListener)it.next()).onSubscriptionDeactivated(eventMetadata);
        }
    }
  }

  public void dispatchDisconnectCause(int disconnectCause, TelecomCallRecord callRecord) {
    ConnectivityEventsQueryParametersBuilder b = newEventMetadata();
    // The disconnect cause travels as the metadata's event subtype id, while the call itself goes
    // to listeners as callRecord.
    b.setEventSubtypeId(disconnectCause);
    ConnectivityMonitorEventMetadata eventMetadata = b.buildEvent();
    synchronized(this.listeners) {
        Iterator it = new ListenerIterator(this.listeners);
        while(it.hasNext()) {
            ((ConnectivityMonitorListener)it.next()).onDisconnectCauseChanged(eventMetadata,
                callRecord);
        }
    }
  }

  public void addListeners(ConnectivityMonitorListener... listeners) {
    synchronized(this.listeners) {
        // An empty argument list adds nothing; each listener is added under the lock a dispatch
        // holds, so it never joins a dispatch already running on another thread.
        for (ConnectivityMonitorListener listener : listeners) {
            this.listeners.add(listener);
        }
    }
  }

  public void removeListener(ConnectivityMonitorListener listener) {
    synchronized(this.listeners) {
        this.listeners.remove(listener);
    }
  }

  public void dispatchRegistrationRefreshed() {
    newEventMetadata().buildEvent();
    synchronized(this.listeners) {
        Iterator it = new ListenerIterator(this.listeners);
        while(it.hasNext()) {
            ((ConnectivityMonitorListener)it.next()).onRegistrationRefreshed();
        }
    }
  }

  public void dispatchDeviceStateRefreshed() {
    // Builds no metadata, since onDeviceStateRefreshed takes none.
    synchronized(this.listeners) {
        Iterator it = new ListenerIterator(this.listeners);
        while(it.hasNext()) {
            ((ConnectivityMonitorListener)it.next()).onDeviceStateRefreshed();
        }
    }
  }
}
