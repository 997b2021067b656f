/*
 * Runnable that does one of three jobs, chosen by mode. Mode 0 formats and dispatches a line
 * queued by ConfiguredLogBackend, mode 1 does the same for NimbusLogBackend, and any other value
 * runs a command and then schedules itself again. The object fields are shared between the jobs,
 * so what they hold depends on mode.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class LogTask implements Runnable {
    private final int mode;
    public final Object runnableLogger;
    public final Object record;
    public final Object config;
    public final long timestamp;

    public LogTask(ConfiguredLogBackend configuredLogBackend, kmb logData, LogConfig logConfig, long j, int mode) {
        this.mode = mode;
        this.runnableLogger = configuredLogBackend;
        this.record = logData;
        this.config = logConfig;
        this.timestamp = j;
    }

    public LogTask(NimbusLogBackend nimbusLogBackend, LogConfig logConfig, kmb logData, long j, int mode) {
        this.mode = mode;
        this.runnableLogger = nimbusLogBackend;
        this.config = logConfig;
        this.record = logData;
        this.timestamp = j;
    }

    /**
     * In the repeating mode, config holds the executor, timestamp the delay and record the
     * TimeUnit, so each run reschedules itself with the same delay.
     */
    public LogTask(Runnable command, ListeningScheduledExecutorService scheduledExecutorService, long delay, TimeUnit timeUnit, int mode) {
        this.mode = mode;
        this.runnableLogger = command;
        this.config = scheduledExecutorService;
        this.timestamp = delay;
        this.record = timeUnit;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                kmb logData = (kmb) record;
                // A String found in the line's metadata under LogLevel2.a is used as the tag
                // source as is; only without it is a name taken from logData.f().b().
                String tagSource = (String) logData.l().d(LogLevel2.a);
                if (tagSource == null) {
                    String className = logData.f().b();
                    // Cut the nested-class part ('$') after the last package separator ('.').
                    int indexOf = className.indexOf(36, className.lastIndexOf(46));
                    // For "com.x.Outer$Inner" this gives "com.x.Outer"; a name with no '$' after
                    // its last '.' is kept whole.
                    tagSource = indexOf >= 0 ? className.substring(0, indexOf) : className;
                }
                long time = this.timestamp;
                Object logConfig = config;
                Object backend = runnableLogger;
                String tag = BitUtil.l("", tagSource, false);
                ConfiguredLogBackend configuredLogBackend = (ConfiguredLogBackend) backend;
                NimbusLogBackend.dispatch(configuredLogBackend.handlers, configuredLogBackend.context, (LogConfig) logConfig, logData, time, tag);
                return;
            case 1:
                NimbusLogBackend nimbusLogBackend = (NimbusLogBackend) runnableLogger;
                // Mode 1 uses the backend's own fixed tag instead of deriving one for each line.
                NimbusLogBackend.dispatch(nimbusLogBackend.handlers, nimbusLogBackend.context, (LogConfig) config, (kmb) record, this.timestamp, nimbusLogBackend.tag);
                return;
            default:
                Runnable runnable = (Runnable) runnableLogger;
                runnable.run();
                // Rescheduling happens only after the command returns, so runs never overlap, and
                // an exception from the command ends the repetition.
                FileGroupUtils.aR(((ListeningScheduledExecutorService) config).schedule(this, this.timestamp, (TimeUnit) record));
                return;
        }
    }
}
