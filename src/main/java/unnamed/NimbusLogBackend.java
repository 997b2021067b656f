/*
 * Logging backend that sends selected log lines to Nimbus handlers. a(...) resolves which
 * LogConfig applies to a line, then queues a mode-1 LogTask that calls dispatch off the calling
 * thread. dispatch formats the line as a level letter, tag, message and optional stack trace, and
 * passes it to the handler registered for the config's type. ConfiguredLogBackend and writeLog use
 * the same static resolveConfig and dispatch. Failures in either step are caught and at most
 * written to logcat.
 */
package unnamed;

import android.util.Log;

import java.time.Instant;
import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

public final class NimbusLogBackend extends kne {
    /**
     * Volatile, so a backend stored by one thread is visible to other threads without locking.
     */
    public static volatile ConfiguredLogBackend configuredBackend;
    private static final ImmutableSet ignoredLoggers = kjm.a;
    /**
     * Only SATELLITE_LOG_STARGATE and SATELLITE_LOG_SCONE have handlers, so a resolved config of
     * any other type is dropped.
     */
    public static final ImmutableMap DEFAULT_HANDLERS = ImmutableMap.of(ServiceStateChangeType.SATELLITE_LOG_STARGATE, new StatusEventSender(), ServiceStateChangeType.SATELLITE_LOG_SCONE, new ConfigEventSender());
    public final String tag;
    public final WrappedState context;
    private final Executor executor;
    private final Level level;
    private final LogConfig config;
    public final Optional defaultConfig;
    public final ImmutableMap handlers;

    /**
     * The other version's writers for the same two types (ExecutorLogBackend's): Stargate lines go
     * out as a Note, Scone lines as a Label2, as DEFAULT_HANDLERS does.
     */
    public static ImmutableMap createSatelliteWriters() {
        return ImmutableMap.of(ServiceStateChangeType.SATELLITE_LOG_STARGATE, new StargateLogWriter(), ServiceStateChangeType.SATELLITE_LOG_SCONE, new SconeLogWriter());
    }

    public NimbusLogBackend(String tag, WrappedState context, Executor executor, Level level, LogConfig config, Optional defaultConfig) {
        super(tag);
        this.tag = tag;
        this.context = context;
        this.executor = executor;
        this.level = level;
        this.config = config;
        this.defaultConfig = defaultConfig;
        this.handlers = DEFAULT_HANDLERS;
    }

    /**
     * The config is chosen in this order: a LogConfig stored in the line's metadata, then a config
     * named by the annotation string, then the backend's config. The chosen config is then
     * discarded if logToNimbus is false or no handler exists for its type.
     */
    public static Optional resolveConfig(kmb logData, LogConfig config, Optional defaultConfig, ImmutableMap handlers) {
        Optional resolved;
        Object explicitConfig = logData.l().d(LogConfigKeys.NIMBUS_LOG_CONFIG_KEY);
        if (explicitConfig != null) {
            resolved = Optional.of((LogConfig) explicitConfig);
        } else {
            String rawConfig = (String) logData.l().d(LogConfigAnnotation.LOG_CONFIG_KEY);
            LogConfig annotationConfig = null;
            if (rawConfig != null) {
                // The case labels are the String hash codes of the literals each case compares,
                // and equals rules out other strings with the same hash; an unknown name falls
                // through to the backend's config.
                switch (rawConfig.hashCode()) {
                    case -1492408694:
                        if (rawConfig.equals("TEST_LOG_CONFIG")) {
                            // With DEFAULT_HANDLERS, TEST_LOG_CONFIG resolves to
                            // SATELLITE_LOG_EVENT, which has no handler there, so such lines are
                            // dropped by the handler check below.
                            LogConfigBuilder builder = LogConfig.builder();
                            builder.source = 1;
                            builder.setType(ServiceStateChangeType.SATELLITE_LOG_EVENT);
                            annotationConfig = builder.build();
                        }
                        break;
                    case -587153597:
                        if (rawConfig.equals("STARGATE_SATELLITE_LOG_CONFIG")) {
                            LogConfigBuilder builder = LogConfig.builder();
                            builder.source = 6;
                            builder.setType(ServiceStateChangeType.SATELLITE_LOG_STARGATE);
                            annotationConfig = builder.build();
                        }
                        break;
                    case -504212214:
                        if (rawConfig.equals("SCONE_SATELLITE_LOG_CONFIG")) {
                            LogConfigBuilder builder = LogConfig.builder();
                            builder.source = 7;
                            builder.setType(ServiceStateChangeType.SATELLITE_LOG_SCONE);
                            annotationConfig = builder.build();
                        }
                        break;
                }
            }
            if (annotationConfig != null) {
                resolved = Optional.of(annotationConfig);
            } else if (config != null) {
                defaultConfig.isPresent();
                resolved = Optional.of(config);
            } else {
                resolved = Optional.empty();
            }
        }
        if (resolved.isEmpty()) {
            return Optional.empty();
        }
        if (!((LogConfig) resolved.get()).logToNimbus) {
            return Optional.empty();
        }
        if (!handlers.containsKey(((LogConfig) resolved.get()).type)) {
            return Optional.empty();
        }
        return resolved;
    }

    /**
     * The older backends' write (ExecutorLogBackend's, through LoggerTask): the config as
     * resolveConfig finds it, with the default config standing for the backend's own, then the
     * line written as dispatch writes it. No caller shows what the Android log tag filters filter,
     * so they are not read.
     */
    public static void writeLog(ImmutableMap writers, WrappedState context, Optional defaultConfig, Optional androidLogTagFilters, kmb logData, long time, String tag) {
        // The default config stands in for the backend's own, so with an empty defaultConfig only
        // lines that carry their own config, explicitly or by name, are written.
        Optional resolved = resolveConfig(logData, (LogConfig) defaultConfig.orElse(null), defaultConfig, writers);
        if (resolved.isPresent()) {
            dispatch(writers, context, (LogConfig) resolved.get(), logData, time, tag);
        }
    }

    /** Whether a failure to log is itself written to logcat (the rule dispatch applies). */
    public static boolean shouldReportError(Throwable th) {
        return BuildInfo.ac() && th.getMessage() != null && !th.getMessage().contains("Unknown URL");
    }

    public static void dispatch(ImmutableMap handlers, WrappedState context, LogConfig config, kmb logData, long j, String str) {
        String format;
        try {
            StringBuilder sb = new StringBuilder();
            // Only the first letter of the Android log level name is written.
            switch (BitUtil.m(logData.p())) {
                case 2:
                    format = "V/";
                    break;
                case 3:
                    format = "D/";
                    break;
                case 4:
                    format = "I/";
                    break;
                case 5:
                    format = "W/";
                    break;
                case 6:
                    format = "E/";
                    break;
                default:
                    format = "V/";
                    break;
            }
            // For a level mapped to 5 and the tag "Net", the line so far reads "W Net: ".
            sb.append(format.charAt(0));
            sb.append(" ");
            sb.append(str);
            sb.append(": ");
            // The message body is appended by one of two calls, chosen by knc.b over the line, its
            // metadata and ignoredLoggers.
            if (knc.b(logData, kmy.g(knb.f(), logData.l()), ignoredLoggers)) {
                kop.e(logData, sb);
            } else {
                sb.append(knc.a(logData));
            }
            // A Throwable in the metadata is appended with its full stack trace after another ":
            // ".
            Throwable th = (Throwable) logData.l().d(kks.a);
            if (th != null) {
                sb.append(": ");
                sb.append(Log.getStackTraceString(th));
            }
            String string = sb.toString();
            ServiceStateChangeType type = config.type;
            // A type without a handler writes nothing and raises no error.
            if (handlers.containsKey(type)) {
                ((NimbusLogHandler) handlers.get(type)).handle(context, config, j, string);
            }
        } catch (Throwable th2) {
            // Every failure, including one from the handler, is swallowed. It reaches logcat only
            // when BuildInfo.ac() returns true and the message is present and lacks "Unknown URL",
            // the same test as shouldReportError.
            if (BuildInfo.ac() && th2.getMessage() != null && !th2.getMessage().contains("Unknown URL")) {
                Log.e("NimbusLoggerBackend", "Failed to log to Nimbus: " + th2.getMessage());
            }
        }
    }

    @Override // unnamed.kne
    public final void a(kmb logData) {
        try {
            Optional resolved = resolveConfig(logData, this.config, this.defaultConfig, this.handlers);
            if (resolved.isEmpty()) {
                return;
            }
            // The timestamp is taken at queue time, on the caller's thread.
            long l = Instant.now().toEpochMilli();
            this.executor.execute(new LogTask(this, (LogConfig) resolved.get(), logData, l, 1));
        } catch (Throwable th) {
            Log.e("NimbusLoggerBackend", "Failed to process log: " + th.getMessage());
        }
    }

    @Override // unnamed.kne
    public final boolean b(Level level) {
        // Enabled for levels at or above the configured one: with INFO configured, WARNING passes
        // and FINE does not.
        return level.intValue() >= this.level.intValue();
    }
}
