/*
 * Classifies a network's reachability for speed tests and sends speed-test progress and results
 * back through a callback proxy as serialized messages. diagnoseNetwork and prepareNetwork produce
 * SpeedTestDiagnosticResult failures when capabilities are absent or unvalidated, or when the
 * network request times out; otherwise prepareNetwork returns whatever state the request block
 * produced. Each companion report method logs a decoded view of its message, serializes the
 * message into a parcel and sends it as a one-way transaction: progress with code 2 and results
 * with code 3. reportOutcome builds a result message from the given enums and routes it through
 * reportResult.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class SpeedTestDiagnostics(
    @JvmField val connectivityManager: ConnectivityManager,
    @JvmField val speedTestHelper: SpeedTesterFactory?,
    val dispatcher: CoroutineScope
) {
    @JvmField val lock = ReentrantLock()
    @JvmField val pendingRequests = HashMap<Any, Any>()

    /**
     * Checks run in order: null capabilities, as ConnectivityManager returns for a network it no
     * longer knows, give CONNECTION_LOST before validation is tested; a non-null but unvalidated
     * set gives NO_INTERNET; UNSPECIFIED means neither failure was found.
     */
    fun diagnoseNetwork(network: Network): SpeedTestDiagnosticResult {
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        if (capabilities == null) {
            return SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_FAILED_INTERNET_CONNECTION_LOST
        }
        
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_FAILED_INTERNET_CONNECTION_NO_INTERNET
        }
        return SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_UNSPECIFIED
    }

    suspend fun prepareNetwork(subId: Int?): Any { // Returns the prepared network state, or a DiagnosticFailure on timeout
        // A mutable flag shared with the request block, which may set it; it is read only after a
        // timeout, to pick the failure reason.
        val hasInternet = Ref.BooleanRef()
        // The flag value is narrowed to Int here and widened back to Long for withTimeoutOrNull.
        val timeoutMs = RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getSpeedTestNetworkRequestTimeoutMs().toInt()
        
        // withTimeoutOrNull cancels the block and yields null once timeoutMs elapses; a block that
        // itself returns null takes the same failure path below.
        val state = withTimeoutOrNull(timeoutMs.toLong(), NetworkRequestBlock(subId, this, timeoutMs, hasInternet, null, 1) as suspend CoroutineScope.() -> Any?)
        
        if (state == null) {
            logger.atSevere().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl", "prepareNetwork", 420, "DiagnosticSpeedTestServiceImpl.kt").log("Network request timed out")
            // Example: if the block set hasInternet to true before timing out, the failure is
            // NO_INTERNET; if it never set it, the failure is CONNECTION_LOST.
            val failureReason = if (hasInternet.element) {
                SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_FAILED_INTERNET_CONNECTION_NO_INTERNET
            } else {
                SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_FAILED_INTERNET_CONNECTION_LOST
            }
            return DiagnosticFailure(failureReason)
        }
        return state
    }

    companion object {
        @JvmField val logger = Logger4.forClassName("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl")

        @JvmStatic fun reportProgress(callback: SpeedTestCallbackProxy, metrics: SpeedTestMetrics) {
            // The stage number comes from metrics.errorCount, so 3 gives DOWNLOADING and 4 gives
            // COMPLETED; a value outside 0..4 becomes null and is logged as UNRECOGNIZED, while
            // the metrics sent to the callback stay unchanged.
            val state = when (metrics.errorCount) {
                4 -> SpeedTestProgressState.SPEED_TEST_PROGRESS_STATE_COMPLETED
                3 -> SpeedTestProgressState.SPEED_TEST_PROGRESS_STATE_DOWNLOADING
                2 -> SpeedTestProgressState.SPEED_TEST_PROGRESS_STATE_UPLOADING
                1 -> SpeedTestProgressState.SPEED_TEST_PROGRESS_STATE_PREPARING
                0 -> SpeedTestProgressState.SPEED_TEST_PROGRESS_STATE_UNSPECIFIED
                else -> null
            }
            // The speed and percent placeholders are filled from totalBytes and durationMillis.
            logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl", "reportProgress", 581, "DiagnosticSpeedTestServiceImpl.kt")
                .log("Reporting progress: state=%s, speed=%d, percent=%d", state ?: SpeedTestProgressState.UNRECOGNIZED, metrics.totalBytes, metrics.durationMillis)
            
            // Any exception from serialization, parcel setup or the transaction is logged and
            // swallowed, so progress reporting never throws to the caller.
            try {
                val bytes = metrics.toByteArray()
                val parcel = callback.obtainParcel()
                parcel.writeByteArray(bytes)
                callback.transactOneway(2, parcel)
            } catch (e: Exception) {
                logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl", "reportProgress", 632, "DiagnosticSpeedTestServiceImpl.kt").log("Failed to invoke callback")
            }
        }

        @JvmStatic fun reportResult(callback: SpeedTestCallbackProxy, state: CellularConnectivityState) {
            // networkType 0..3 selects the status, for example 2 gives FAILED; any other value
            // falls back to UNRECOGNIZED.
            val statusEnum = when (state.networkType) {
                3 -> SpeedTestResultStatus.SPEED_TEST_RESULT_STATUS_CANCELLED
                2 -> SpeedTestResultStatus.SPEED_TEST_RESULT_STATUS_FAILED
                1 -> SpeedTestResultStatus.SPEED_TEST_RESULT_STATUS_SUCCEEDED
                0 -> SpeedTestResultStatus.SPEED_TEST_RESULT_STATUS_UNSPECIFIED
                else -> null
            } ?: SpeedTestResultStatus.UNRECOGNIZED

            // The diagnostic code comes from subscriptionId: 1 to 3 and 100 are success grades,
            // and 200 to 205 are failures. For example, 204 gives NO_INTERNET and 150 gives
            // UNRECOGNIZED. Both mapped enums feed only the log line below.
            val diagnosticEnum = when (state.subscriptionId) {
                205 -> SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_FAILED_INTERNET_CONNECTION_LOST
                204 -> SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_FAILED_INTERNET_CONNECTION_NO_INTERNET
                203 -> SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_FAILED_INTERRUPTED_BY_USER
                202 -> SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_FAILED_THRESHOLD_EXCEEDED
                201 -> SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_FAILED_SERVICE_TEMPORARILY_UNAVAILABLE
                200 -> SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_FAILED_COUNTRY_NOT_SUPPORTED
                100 -> SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_SUCCESS_INTERNET_CONNECTION_POOR
                3 -> SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_SUCCESS_INTERNET_CONNECTION_DECENT
                2 -> SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_SUCCESS_INTERNET_CONNECTION_GOOD
                1 -> SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_SUCCESS_INTERNET_CONNECTION_EXCELLENT
                0 -> SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_UNSPECIFIED
                else -> null
            } ?: SpeedTestDiagnosticResult.UNRECOGNIZED

            // A missing speedResult is read as SpeedTestResult.DEFAULT_INSTANCE, so logging never
            // fails on null.
            logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl", "reportResult", 593, "DiagnosticSpeedTestServiceImpl.kt")
                .log("Reporting result: state=%s, diagnostic=%s, download=%d, upload=%d", statusEnum, diagnosticEnum, (state.speedResult ?: SpeedTestResult.DEFAULT_INSTANCE).downloadBytes, (state.speedResult ?: SpeedTestResult.DEFAULT_INSTANCE).uploadBytes)
            
            // The state message is sent unchanged as one-way transaction code 3, so the receiver
            // decodes the raw fields itself; failures are logged, not rethrown.
            try {
                val bytes = state.toByteArray()
                val parcel = callback.obtainParcel()
                parcel.writeByteArray(bytes)
                callback.transactOneway(3, parcel)
            } catch (e: Exception) {
                logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl", "reportResult", 632, "DiagnosticSpeedTestServiceImpl.kt").log("Failed to invoke callback")
            }
        }

        @JvmStatic fun reportOutcome(
            callback: SpeedTestCallbackProxy,
            netType: SpeedTestType,
            subId: TransportType,
            statusEnum: SpeedTestResultStatus,
            diagnosticEnum: SpeedTestDiagnosticResult,
            estimatedRawCapacity: LabeledMessage
        ) {
            // Records a stats event with both speed values set to 0.0, together with the given
            // types, diagnostic and capacity.
            MetricEvent.logStatsEvent(SpeedTest(netType, 0.0f, 0.0f, subId, diagnosticEnum, estimatedRawCapacity))
            // Starting from the default instance means that only the status and diagnostic set
            // next differ from defaults; the built message then reaches the callback through
            // reportResult and its transaction code 3.
            val builder = CellularConnectivityState.DEFAULT_INSTANCE.toBuilder<MessageBuilder>()
            MetricEvent.setResultStatus(statusEnum, builder)
            MetricEvent.setDiagnosticResult(diagnosticEnum, builder)
            val result = MetricEvent.buildResultEvent(builder)
            reportResult(callback, result)
        }
    }
}
