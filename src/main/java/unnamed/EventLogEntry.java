/*
 * Callback that, once connected, sends the held event's serialized bytes through reportDataHealth;
 * a failure is ignored.
 */
package unnamed;

import android.os.RemoteException;

public final class EventLogEntry implements DataHealthActionCallback {
  public final DataConnectionEvent event;

  public EventLogEntry(DataConnectionEvent event) {
    this.event = event;
  }

  @Override
  public final void onConnected(IDataHealthService service) throws RemoteException {
    service.reportDataHealth(event.toByteArray());
  }

  /**
   * Empty, so on failure the event is dropped with no retry and no log.
   */
  @Override
  public final void onFailure(String error) {}
}
