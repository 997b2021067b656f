package unnamed;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

/**
 * A {@code CallEventListener} that hands received calls to a {@link CallMetricPersistTask} on
 * its handler.
 *
 * <p>It also reads stored call metrics from the database and feeds them to the {@link
 * CallStatsAggregator} for aggregation.
 */
public final class CallMetricSyncer implements CallEventListener {

  public final CallStatsAggregator recorder;
  /**
   * This field is shadowed by the parameter of loadStoredMetrics, which reads from the manager
   * passed in.
   */
  public final MetricsDatabaseProvider dataStore;
  private final int batchSize;
  public final Handler handler;

  public CallMetricSyncer(
      CallStatsAggregator recorder, MetricsDatabaseProvider dataStore, Looper looper) {
    this.recorder = recorder;
    this.dataStore = dataStore;
    // The page size comes from a flag and is narrowed to int.
    this.batchSize = (int) ConnectivityMonitorFlags.getPersonalisedMetricsPageLimit();
    this.handler = new Handler(looper);
  }

  /** Loads previously stored personalised call metrics and reports them to {@code recorder}. */
  public final void loadStoredMetrics(ConnectivityMonitorManager dataStore) {
    // With pagination disabled, all matching events are read in one query. Otherwise they are
    // read page by page.
    if (!ConnectivityMonitorFlags.instance.getFlags().getEnablePersonalisedMetricsPagination()) {
      List<ConnectivityEvent> events =
          (List<ConnectivityEvent>)
              DbUtil.queryList(
                  (AppDatabase2) dataStore.backend,
                  true,
                  false,
                  new TaskDispatcher(ConnectivityEventType2.PERSONALISED_CALL_METRIC, 6));
      for (ConnectivityEvent event : events) {
        PersonalisedCallMetric metric = SconeUtil.parseCallMetric(event.connectivityEventData);
        this.recorder.recordCallEvent(
            metric.call != null ? metric.call : BandKey.DEFAULT_INSTANCE, true);
      }

      recorder.logReport();
    } else {
      int offset = 0;
      // Pages run newest first. The offset advances by the rows read, and the loop ends at the
      // first empty page.
      while (true) {
        int numRoundRows = 0;
        // do paginate query
        RoomSQLiteQuery query =
            RoomSQLiteQuery.acquire(
                "SELECT * FROM connectivity_event WHERE type = ? ORDER BY event_timestamp_ms DESC LIMIT ? OFFSET ?",
                3);
        query.bindLong(1, ConnectivityEventType2.PERSONALISED_CALL_METRIC.id);
        query.bindLong(2, batchSize);
        query.bindLong(3, offset);
        try (Cursor c = ((AppDatabase2) dataStore.backend).query(query)) {
          // there is no more rows to process
          if (c.getCount() == 0) {
            break;
          }
          while (c.moveToNext()) {
            TelephonyMetrics event = EventRowMapper.fromCursor(c);
            ExtensionInfo extension = PersonalisedCallMetric.CALL_EXTENSION;
            event.loadExtension(extension);
            Object value = event.fields.getField(extension.descriptor);
            // An event without the call extension falls back to the extension's default value.
            if (value == null) {
              value = extension.defaultValue;
            } else {
              extension.setValue(value);
            }
            PersonalisedCallMetric metric = (PersonalisedCallMetric) value;
            this.recorder.recordCallEvent(
                metric.call != null ? metric.call : BandKey.DEFAULT_INSTANCE, true);

            numRoundRows++;
          }
        }
        offset += numRoundRows;

        if (numRoundRows <= 0) {
          break;
        }
      }
      recorder.logReport();
    }
  }

  @Override
  public final void onCallEvent(BandKey call) {
    // Posting moves the persist work onto the handler's looper instead of the caller's thread.
    handler.post(new CallMetricPersistTask(this, call));
  }
}
