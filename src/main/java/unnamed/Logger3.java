/*
 * Process-wide singleton that turns serialized log intents into logging events. logIfUserIsOptedIn
 * checks the intent's bytes and source, then uses the cached opt-in answer: it logs at once when
 * true and drops the log when false. When the answer is unknown, it starts an opt-in query whose
 * success callback stores the answer and runs the deferred log. clearcutLog picks a parser and a
 * config supplier by source name, parses the bytes and submits the event. The remaining static
 * methods forward to LogUtil.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;
import com.google.common.collect.ImmutableMap;

public final class Logger3 {
    /**
     * Created on the first getInstance call, under the class lock.
     */
    private static Logger3 instance;
    public static final Logger6 TAG_LOGGER;
    public static final int VERSION = 3;
    /**
     * Keyed by the same five source names as logSourceFactories; a name absent from either map
     * fails the checks in clearcutLog.
     */
    private static final ImmutableMap logSourceFlags;
    private static final ImmutableMap logSourceFactories;
    private final Context appContext;
    private final ClearcutClient clearcutClient;
    private final GoogleApi taskExecutor;
    /**
     * Makes sure the opt-in change listener is added once per instance.
     */
    private final AtomicBoolean changeListenerAdded = new AtomicBoolean(false);
    /**
     * The value is null until the user opt-in query has resolved, then whether the user opted in.
     */
    public Boolean userOptedIn = null;

    static {
        TAG_LOGGER = Logger6.forName("SconeLogger");
        logSourceFlags = ImmutableMap.of("CONNECTIVITY_MONITOR", new SupplierByType(6), "MODEM_METRICS", new SupplierByType(7), "MODEM_INSIGHT", new SupplierByType(8), "PIXELCARE", new SupplierByType(9), "SCONE", new SupplierByType(10));
        // Each entry is a MessageParser taken from that source's default message instance.
        logSourceFactories = ImmutableMap.of("CONNECTIVITY_MONITOR", (MessageParser) SessionMessage.DEFAULT_INSTANCE.invokeMethod(7, null), "MODEM_METRICS", (MessageParser) ModemMetricsLog.DEFAULT_INSTANCE.invokeMethod(7, null), "MODEM_INSIGHT", (MessageParser) ModemInsightLog.DEFAULT_INSTANCE.invokeMethod(7, null), "PIXELCARE", (MessageParser) PixelCareLog.DEFAULT_INSTANCE.invokeMethod(7, null), "SCONE", (MessageParser) DeviceStatus.DEFAULT_INSTANCE.invokeMethod(7, null));
    }

    private Logger3(Context context) {
        this.appContext = context;


        clearcutClient = new ClearcutClient(this.appContext, "");
        this.clearcutClient.setVersion(VERSION);

        this.taskExecutor = new GoogleApi(this.appContext, UsageReportingApiHolder.a, NoApiOptions.INSTANCE, ApiSettings.DEFAULT);
    }

    public static synchronized Logger3 getInstance(Context context) {
        if (Logger3.instance == null) {
            // The application context is kept rather than the caller's, so the singleton does not
            // hold on to a shorter-lived component.
            Logger3.instance = new Logger3(context.getApplicationContext());
        }

        return Logger3.instance;
    }

    /**
     * Throws IllegalArgumentException for an unknown source. A parse failure is logged and the log
     * dropped instead of thrown.
     */
    public final void clearcutLog(String logSource, byte[] log) {
        ImmutableMap factories = logSourceFactories;
        com.google.common.base.Preconditions.checkArgument(factories.containsKey(logSource));
        MessageParser parser = (MessageParser) factories.get(logSource);
        com.google.common.base.Preconditions.checkNotNull(parser);
        Supplier configSupplier = (Supplier) logSourceFlags.get(logSource);
        com.google.common.base.Preconditions.checkNotNull(configSupplier);
        // The config is fetched fresh from its supplier on each call.
        LogSourceConfig config = (LogSourceConfig) configSupplier.get();

        Object message;
        try {
            message = parser.parseFrom(log, ProtoExtensions.empty());
        } catch (ProtoParseException e) {
            ((LogCall) ((LogCall) ((LogCall) TAG_LOGGER.atError()).withCause(e)).withInjectedLogSite("com/google/android/apps/scone/log/Logger", "clearcutLog", 178, "Logger.java")).log("Failed to parse message");
            return;
        }

        ((LogCall) ((LogCall) TAG_LOGGER.atDebug()).withInjectedLogSite("com/google/android/apps/scone/log/Logger", "clearcutLog", 182, "Logger.java")).log("clearcutLog: %s", message);
        // The event gets a logger built from the app context and the source's config, and is
        // tagged with the source name before submit.
        ClearcutClient.Event logRequest = this.clearcutClient.newEvent((ProtoMessage) message, ClearcutLoggerFactory.create(this.appContext, config));
        logRequest.logSource = logSource;
        logRequest.submit();
    }

    public final void logIfUserIsOptedIn(Intent intent) {
        byte[] logBytes = intent.getByteArrayExtra("com.google.android.apps.scone.log.extra.LOG_BYTES");
        // Null or empty bytes, like a missing source, are warned about at most once every 5
        // seconds and dropped.
        if (logBytes != null && logBytes.length != 0) {
            String logSource = intent.getStringExtra("com.google.android.apps.scone.log.extra.LOG_SOURCE");

            if (com.google.common.base.Strings.isNullOrEmpty(logSource)) {
                ((LogCall) ((LogCall) ((LogCall) TAG_LOGGER.atWarning()).atMostEvery(5, TimeUnit.SECONDS)).withInjectedLogSite("com/google/android/apps/scone/log/Logger", "logIfUserIsOptedIn", 128, "Logger.java")).log("Log intent missing LogSource");
                return;
            }

            // Read once into a local, so an update from the opt-in callback cannot change the
            // branch midway.
            Boolean optedIn = this.userOptedIn;
            if (optedIn == null) {
                // The deferred runnable holds this logger, the source and the bytes. The success
                // callback runs it only when the answer is true.
                this.checkUserOptIn(new DispatchRunnable4((Object) this, (Object) logSource, (Object) logBytes, 13, (short[]) null));
                // The first call made while opt-in is unresolved adds a listener that queries
                // opt-in again when it changes.
                if (this.changeListenerAdded.compareAndSet(false, true)) {
                    this.taskExecutor.addChangeListener(new ServiceStartCallback(this, 1));
                }
            } else if (optedIn) {
                this.clearcutLog(logSource, logBytes);
            }
        } else {
            ((LogCall) ((LogCall) ((LogCall) TAG_LOGGER.atWarning()).atMostEvery(5, TimeUnit.SECONDS)).withInjectedLogSite("com/google/android/apps/scone/log/Logger", "logIfUserIsOptedIn", 121, "Logger.java")).log("Log intent missing log bytes");
        }
    }

    public final void checkUserOptIn(Runnable runnable) {
        // On success, PhenotypeRegistrationCallback type 0 stores the answer in userOptedIn and
        // runs the runnable if it is true. A failure goes to GeofenceResultCallback type 2.
        PhenotypeTask task = this.taskExecutor.queryOptIn();
        task.addSuccessListener(new PhenotypeRegistrationCallback(this, runnable, 0));
        task.addFailureListener(new GeofenceResultCallback(this, 2));
    }

    // The download manager's log helpers, which some callers reach under this name: see LogUtil.
    public static boolean isEnabled(long sampleInterval) {
        return LogUtil.isEnabled(sampleInterval);
    }

    public static void debug(String format, Object... args) {
        LogUtil.debug(format, args);
    }

    public static void warn(String format, Object... args) {
        LogUtil.warn(format, args);
    }

    public static void error(String format, Object... args) {
        LogUtil.error(format, args);
    }

    public static void logError(String format, Object... args) {
        LogUtil.logError(format, args);
    }

    public static void error(Throwable cause, String format, Object... args) {
        LogUtil.error(cause, format, args);
    }

    public static void errorWithCause(Throwable cause, String format, Object... args) {
        LogUtil.errorWithCause(cause, format, args);
    }
}
