/*
 * Performs one deferred action chosen by kind. Kinds 0 and 1 pass the captured log record and
 * timestamp to NimbusLogBackend.writeLog through two different backend objects. Any other kind
 * asks a RelayMetricsController to build its shuffling atom cache for the captured time and
 * interval. The constructor used must match the kind, because run casts target and payload to the
 * types that kind expects.
 */
package unnamed;

import android.util.Log;

import java.time.Duration;

/**
 * Runnable that either writes a log entry through one of two backends or refreshes a metrics
 * cache, depending on its kind.
 */
public final class LoggerTask implements Runnable {

  public final Object target;
  public final long timestamp;
  public final Object payload;
  private final int kind;

  public LoggerTask(RelayMetricsController metrics, long ts, Duration shufflingAtomInterval, int kind) {
    this.kind = kind;
    target = metrics;
    timestamp = ts;
    payload = shufflingAtomInterval;
  }

  public LoggerTask(kne loggerBackend, kmb logData, long ts, int i) {
    this.kind = i;
    target = loggerBackend;
    payload = logData;
    timestamp = ts;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        kmb logData = (kmb) payload;
        String tag = (String) (logData.l().d(LogLevel2.a));
        long writeTime = timestamp;
        Object backend = target;
        if (tag == null) {
          // Fall back to the outer class name of the log site.
          tag = logData.f().b();
          // The '$' search starts after the last '.', so only a nested-class marker in the simple
          // name is cut. For example, "a.b.Outer$Inner" becomes "a.b.Outer", and a name without
          // '$' stays whole.
          int ix = tag.indexOf((int) '$', tag.lastIndexOf((int) '.'));
          if (ix >= 0) {
            tag = tag.substring(0, ix);
          }
        }
        tag = BitUtil.l("", tag, false);

        // Any Throwable from the write is caught, so a write failure does not propagate to whoever
        // runs the task. It is logged only when shouldReportError accepts it.
        try {
          NimbusLogBackend.writeLog(((ExecutorLogBackend) backend).satelliteWriters,
              ((ExecutorLogBackend) backend).clientInfo,
              ((ExecutorLogBackend) backend).defaultLogConfig,
              ((ExecutorLogBackend) backend).androidLogTagFilters,
              logData,
              writeTime,
              tag);
        } catch (Throwable e) {
          if (NimbusLogBackend.shouldReportError(e)) {
            String errorMessage = e.getMessage();
            Log.e("NimbusLoggerBackend", "Failed to process log: " + String.valueOf(errorMessage));
          }
        }
        break;
      case 1:
        writeTime = timestamp;
        kmb logData2 = (kmb) payload;
        Object target2 = target;
        try {
          // Unlike kind 0, this path uses the backend's own fixed tag and passes Optional.empty()
          // instead of tag filters.
          NimbusLogBackend.writeLog(((NimbusLogBackend) target2).handlers,
              ((NimbusLogBackend) target2).context,
              ((NimbusLogBackend) target2).defaultConfig,
              java.util.Optional.empty(),
              logData2,
              writeTime,
              ((NimbusLogBackend) target2).tag);

        } catch (Throwable e) {
          if (NimbusLogBackend.shouldReportError(e)) {
            String errorMessage = e.getMessage();
            Log.e("NimbusLoggerBackend", "Failed to process log: " + String.valueOf(errorMessage));
          }
        }
        break;
      default:
        long now = timestamp;
        Duration shufflingAtomInterval = (Duration) payload;
        ((RelayMetricsController) target).createShufflingAtomCache(now, shufflingAtomInterval);
        break;
    }
  }
}
