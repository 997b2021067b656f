/*
 * Runnable that, when run, builds one connectivity event from the stored timestamp, duration and
 * type number and inserts it into the store.
 */
package unnamed;

public final class EventInsertTask implements Runnable {
  public final ConnectivityMonitorManager store;
  public final long timestampMs;
  public final long durationMs;
  public final int eventTypeIndex;

  @Override
  public final void run() {
    ConnectivityEventType2 type = ConnectivityEventType2.forNumber(eventTypeIndex);
    long timestamp = timestampMs;
    // The same timestamp serves as both creation time and event time, and the expiration is
    // timestamp plus durationMs.
    store.insertEvent(EventSampler.createEvent(timestamp, durationMs, timestamp, type).build());
  }

  public EventInsertTask(ConnectivityMonitorManager store, long timestampMs, long durationMs, int eventTypeIndex) {
    this.store = store;
    this.timestampMs = timestampMs;
    this.durationMs = durationMs;
    this.eventTypeIndex = eventTypeIndex;
  }
}
