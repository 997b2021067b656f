/*
 * Routes device metrics envelopes to loggers built for a fixed, ordered set of five log sources,
 * and reports whether usage reporting is opted in. onLog drops envelopes while the logging flag is
 * off and otherwise hands each one to a coroutine launched in the injected scope.
 * ensureInitialized first runs the shared optInQuery invoker and only then reads the initialized
 * flag. queryOptInStatus turns the opt-in task into a Boolean and treats any failure as not opted
 * in.
 */
package unnamed

import android.content.Context
import com.google.android.gms.usagereporting.UsageReportingOptInOptions
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class ClearcutLoggerImpl(
    private val context: Context?,
    @JvmField val scope: CoroutineScope,
    val sourceConfigs: Map<String, Any>,
    @JvmField val phenotypeClient: GoogleApi
) : LogSink {

    /**
     * One logger per key of the companion's loggerSources, in its insertion order; each value is
     * cast to LogSourceConfig, so a value of another type throws during construction.
     */
    val loggers = loggerSources.mapValues { (_, config) ->
        ClearcutLoggerFactory.create(context, config as LogSourceConfig)
    }
    
    /**
     * Starts false; ensureInitialized returns whatever this holds after optInQuery has run.
     */
    @JvmField val initialized = AtomicBoolean(false)
    
    private val optInQuery = MutexInvoker(
        AudioSwitchCoroutine(this, null) as suspend () -> Unit
    )

    companion object {
        @JvmField val logger = Logger4.forClassName("com/google/android/apps/scone/log/SconeClearcutLoggerImpl")
        
        // LinkedHashMap keeps the five sources in the order listed below.
        private val loggerSources: Map<String, Any> = LinkedHashMap<String, Any>(CoroutineBuilders.mapCapacity(5)).also {
            CoroutineBuilders.putAll(
                it,
                arrayOf(
                    Pair("SCONE", SconeLogSourceExtension()),
                    Pair("CONNECTIVITY_MONITOR", ConnectivityMonitorExtension()),
                    Pair("MODEM_METRICS", ModemMetricsExtension()),
                    Pair("MODEM_INSIGHT", ModemInsightExtension()),
                    Pair("PIXELCARE", PixelCareExtension())
                )
            )
        }
    }

    override fun onLog(metricsEnvelope: DeviceStatus) {
        // Returns before any coroutine is launched, so nothing is queued while logging is
        // disabled.
        if (!SconeLoggingHolder.isSconeLoggingEnabled()) return
        CoroutineBuilders.launch(scope, null, 0, SconeCoroutine(this, metricsEnvelope, null, 6), 3)
    }

    suspend fun ensureInitialized(): Boolean {
        optInQuery.invoke()
        return initialized.get()
    }

    suspend fun queryOptInStatus(): Boolean {
        return try {
            // await suspends until the task completes and throws if the task fails.
            val result = phenotypeClient.j().await() as UsageReportingOptInOptions
            val optedIn = result.isOptedIn()
            logger.atInfo()
                .with(LogSites.TAG, "ClearcutLogger")
                .withInjectedLogSite("com/google/android/apps/scone/log/SconeClearcutLoggerImpl", "queryOptInStatus", 100, "SconeClearcutLoggerImpl.kt")
                .log("Usage reporting opt-in: %s", optedIn)
            optedIn
        } catch (e: Exception) {
            logger.atWarning()
                .with(LogSites.TAG, "ClearcutLogger")
                .withCause(e)
                .withInjectedLogSite("com/google/android/apps/scone/log/SconeClearcutLoggerImpl", "queryOptInStatus", 103, "SconeClearcutLoggerImpl.kt")
                .log("Failed to query usage reporting opt-in status")
            false
        }
    }
}
