/*
 * Sends each log record to an executor as a task, so the record is written on the executor's
 * thread rather than the caller's. The threshold level, two optional configs, client info and a
 * map of satellite writers are fixed when the backend is built. The backend passes itself to each
 * task along with the record and a timestamp.
 */
package unnamed;

import java.time.Instant;
import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import com.google.common.collect.ImmutableMap;

public final class ExecutorLogBackend extends kne {
  public final WrappedState clientInfo;
  private final Executor executor;
  private final Level logLevel;
  final Optional defaultLogConfig;
  public final Optional androidLogTagFilters;
  public final ImmutableMap satelliteWriters;

  public ExecutorLogBackend(
      WrappedState clientInfo,
      Executor executor,
      Level logLevel,
      Optional defaultLogConfig,
      Optional androidLogTagFilters) {
    super("NimbusLoggerBackend");
    ImmutableMap satelliteWriters = NimbusLogBackend.createSatelliteWriters();
    this.clientInfo = clientInfo;
    this.executor = executor;
    this.logLevel = logLevel;
    this.defaultLogConfig = defaultLogConfig;
    this.androidLogTagFilters = androidLogTagFilters;
    this.satelliteWriters = satelliteWriters;
  }

  @Override
  public final void a(kmb logData) {
    // The time is read on the caller's thread before queuing, so it records when the call was
    // logged, not when the executor gets to run the task.
    long timestamp = Instant.now().toEpochMilli();
    LoggerTask task =
        new LoggerTask(
            this, logData, timestamp, 0);
    executor.execute(task);
  }

  @Override
  public final boolean b(Level level) {
    // A level passes if it is at or above the threshold: with INFO (800), WARNING (900) passes and
    // FINE (500) does not.
    return logLevel.intValue() <= level.intValue();
  }
}
