/*
 * Logging backend that picks a LogConfig for each log line it receives, using
 * NimbusLogBackend.resolveConfig on the calling thread. It then hands the line to the executor as
 * a mode-0 LogTask, which later formats it and passes it to the handler for the config's type. It
 * shares NimbusLogBackend's DEFAULT_HANDLERS map, and it exposes its handlers and context so that
 * LogTask can reach them.
 */
package unnamed;

import android.util.Log;

import java.time.Instant;
import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import com.google.common.collect.ImmutableMap;

public final class ConfiguredLogBackend extends kne {
    final LogConfig config;
    public final WrappedState context;
    private final Optional defaultConfig;
    private final Executor executor;
    public final ImmutableMap handlers;
    private final Level level;

    public ConfiguredLogBackend(WrappedState context, Executor executor, Level level, LogConfig config, Optional defaultConfig) {
        super("NimbusLoggerBackend");
        this.context = context;
        this.executor = executor;
        this.level = level;
        this.config = config;
        this.defaultConfig = defaultConfig;
        this.handlers = NimbusLogBackend.DEFAULT_HANDLERS;
    }

    @Override // unnamed.kne
    public final void a(kmb logData) {
        try {
            Optional resolved = NimbusLogBackend.resolveConfig(logData, this.config, this.defaultConfig, this.handlers);
            if (resolved.isEmpty()) {
                return;
            }
            // The time is taken when the line is queued, not when the executor runs it, so queued
            // lines keep their arrival time.
            long l = Instant.now().toEpochMilli();
            this.executor.execute(new LogTask(this, logData, (LogConfig) resolved.get(), l, 0));
        } catch (Throwable th) {
            Log.e("NimbusLoggerBackend", "Failed to process log: " + th.getMessage());
        }
    }

    @Override // unnamed.kne
    public final boolean b(Level level) {
        return level.intValue() >= this.level.intValue();
    }
}
