package unnamed

import android.content.Context
import android.telephony.ServiceState
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.telephony.ims.ImsManager
import android.telephony.ims.ImsReasonInfo
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class VoiceRecoveryService(
    @JvmField val context: Context,
    private val recoveryActions: CarrierSettingsUpdaterImpl,
    @JvmField val telephonyManager: TelephonyManager,
    @JvmField val subscriptionManager: SubscriptionManager,
    @JvmField val scope: CoroutineContext,
    @JvmField val executor: Executor,
    private val stateTracker: ConnectivityMonitorEventDispatcher,
    @JvmField val imsManager: ImsManager,
    @JvmField val configProvider: SubscriptionSelector,
) {
    /**
     * Coroutine scope for async recovery operations.
     *
     * Uses a [SupervisorJob] so that a failing child coroutine doesn't cancel the others.
     */
    @JvmField val serviceScope = CoroutineScope(SupervisorJob() + scope)

    @JvmField val sessions = ConcurrentHashMap<Any, Any>()

    /**
     * Maps the last IMS reason to a diagnostic result. A null reason or an unmatched code yields
     * UNKNOWN_REASON, which is then narrowed by signal strength; DENIED and UNAVAILABLE results
     * are returned as they are.
     */
    private fun resolveFailureReason(subId: Int, info: ImsReasonInfo?): RecoverVoiceResult {
        val base = if (info == null) {
            RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_UNKNOWN_REASON
        } else {
            // Denied causes are checked first, so a code present in both flag sets is reported as
            // SUBSCRIPTION_DENIED.
            val code = info.code
            // Determine failure reason based on the code from the listener.
            when (code) {
                in RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getRecoveryImsSubscriptionDeniedErrorCodes().carrierIds.toSet() ->
                    RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_SUBSCRIPTION_DENIED

                in RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getRecoveryImsServerUnavailableErrorCodes().carrierIds.toSet() ->
                    RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_SERVER_UNAVAILABLE

                else -> RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_UNKNOWN_REASON
            }
        }

        // For generic disconnect reasons (unknown failure), check signal strength as a fallback
        // to classify the failure as poor signal rather than an unknown reason.
        if (base != RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_UNKNOWN_REASON) return base

        // Reads signal for this subscription, not the default one, so the poor-signal check
        // matches the failing line.
        val telephonyManager = telephonyManager.createForSubscriptionId(subId)
        val signalStrength = telephonyManager.signalStrength
        // Levels 0 and 1 count as poor signal. A null reading leaves the result as UNKNOWN_REASON.
        if (signalStrength != null && signalStrength.level <= 1) {
            return RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_POOR_SIGNAL
        }

        return base
    }

    /**
     * Checks if the voice service is already available/registered for the given subscription.
     */
    suspend fun checkVoiceServiceAvailability(subId: Int): Boolean {
        val available = withContext(scope) {
            telephonyManager.createForSubscriptionId(subId).serviceState?.state == ServiceState.STATE_IN_SERVICE
        }
        if (available) {
            logger.atInfo().log("Voice service already available for subId: %d", subId)
        }
        return available
    }

    /**
     * Attempts to trigger an OTA carrier configuration update if pending.
     */
    suspend fun triggerOtaUpdate(subId: Int) {
        coroutineScope {
            launch {
                if (RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().isEnableRecoveryOtaCheck())
                    logger.atDebug().log("trigger update is enabled, skipping manual update")
            }
        }

        // Perform OTA logic on the injected context.
        if (RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().isEnableRecoveryOtaCheck()) {
            withContext(scope) {
                // Leaves only the withContext block, skipping the success log; the handleOtaUpdate
                // result is not returned to the caller.
                if (!handleOtaUpdate(subId)) return@withContext
                logger.atInfo().log("Carrier settings updated for subId: %d", subId)
            }
        }
    }

    /**
     * Handles carrier config updates.
     * 1. Checks for pending OTA or Config updates.
     * 2. If pending, triggers the update.
     * 3. Waits for the update to complete via [CarrierSettingsUpdaterImpl].
     */
    suspend fun handleOtaUpdate(subId: Int): Boolean {
        // Check if an OTA update is pending.
        val isPending = recoveryActions.requestCarrierSettingsUpdate(subId)
        logger.atInfo().log("Is OTA pending: %b", isPending)
        // No pending update means no OTA was triggered, so performRecovery passes false on to
        // isRecoveryActionRequired.
        if (!isPending) return false

        // Request the carrier settings update.
        if (!recoveryActions.requestCarrierSettingsUpdateForced(subId)) {
            logger.atWarning().log("OTA trigger failed for subId: %d", subId)
            return false
        }

        // Wait for completion.
        val completed = recoveryActions.waitForOtaCompletion(
            subId, MetricEvent.getPollDuration(), Duration.ofMillis(RecoveryFlagsProvider.INSTANCE.getFlags().getRecoveryOtaCompletionPollingIntervalMs())
        )
        // Completion is polled at otaCheckIntervalMs up to HEARTBEAT_DURATION; a timeout and a
        // failed update both return false.
        if (!completed) {
            logger.atWarning().log(
                "OTA update timed out or failed after %d ms for subId: %d",
                MetricEvent.getPollDuration().toMillis(),
                subId
            )
            return false
        }

        return true
    }

    /**
     * Determines if recovery actions are required to restore voice service.
     */
    suspend fun isRecoveryActionRequired(subId: Int, isOtaTriggered: Boolean): Boolean {
        // Every early return below answers true, so a disabled flag, an OTA, a handover-eligible
        // network type or an empty type list always runs the restart actions without querying
        // insights.
        if (!RecoveryFlagsProvider.isRecoveryEnabled()) return true
        if (isOtaTriggered) return true
        if (CallDropHandler.isHandoverEligibleType(telephonyManager.createForSubscriptionId(subId).voiceNetworkType)) return true

        val insightTypes = RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getVoiceRecoveryActionRequiredInsights().carrierIds
        if (insightTypes.isEmpty()) return true

        // Query all call insights.
        val insightFilter = InsightPage.Builder()
            .setClientSourceValue(ProtoEnums.clientSourceNumber(6))
            .setRequestModeValue(ProtoEnums.codeToMode(4))
            .addFilters(
                InsightAlert.newBuilder()
                    .setCallInsights(
                        InsightEventSet.newBuilder()
                            .addSubcategories(CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_ALL)
                            .build()
                    )
            )
            .build()

        // A timeout (null) or any exception also answers true, so an insight lookup that fails
        // never suppresses recovery.
        val insight = try {
            withTimeoutOrNull(Duration.ofMillis(RecoveryFlagsProvider.getRecoveryWindowMs()).toMillis()) {
                configProvider.getConnectivityHealthReport(insightFilter)
            } ?: return true
        } catch (e: Exception) {
            logger.atWarning().withCause(e).log("Failed to get insights")
            return true
        }

        // Only a successful, empty insight result skips the restart actions.
        if (insight.getFiltersList().isEmpty()) return false

        // Actions are required when any returned filter's type number is in the configured insight
        // types.
        return insight.getFiltersList().any { filter ->
            val id = InsightType.forNumber(filter.getInsightTypeValue()) ?: InsightType.UNRECOGNIZED
            insightTypes.any { it == id.getNumber() }
        }
    }

    /**
     * Suspend function that waits for phone number to become available.
     */
    suspend fun waitForPhoneNumber(subId: Int): Boolean {
        // Checks once, waits one SAMPLE_DURATION if the number is null or empty, then checks once
        // more; it does not poll.
        val available: Boolean? = withContext(scope) {
            val telephony = telephonyManager.createForSubscriptionId(subId)
            if (telephony.line1Number.isNullOrEmpty()) {
                delay(MetricEvent.getPhoneNumberWaitDuration().toMillis())
            }
            !telephony.line1Number.isNullOrEmpty()
        }
        return available ?: false
    }

    /**
     * Suspend function that waits for voice recovery.
     */
    suspend fun waitForVoiceRecovery(subId: Int, timeout: Duration): Boolean {
        logger.atInfo().log("waitForVoiceRecovery called for subId: %d", subId)
        // Compared with true so that only an explicit true counts as recovered.
        return withContext(scope) {
            withTimeoutOrNull(timeout.toMillis(), VoiceRecoveryCoroutine(this@VoiceRecoveryService, subId, null, 6, null as IntArray?) as suspend CoroutineScope.() -> Boolean)
        } == true
    }

    /**
     * Suspend function that waits for IMS service registration.
     *
     * @param subId The subscription ID to monitor.
     * @param timeout The maximum duration to wait for IMS registration.
     * @return True if IMS service is registered within the timeout, false otherwise.
     */
    suspend fun waitForImsRegistration(subId: Int, timeout: Duration): Boolean {
        return withContext(scope) {
            withTimeoutOrNull(timeout.toMillis()) { callbackFlow(ImsWaitSuspend(subId, this@VoiceRecoveryService, null, 2) as suspend ProducerScope<Boolean>.() -> Unit).first() }
        } == true
    }

    /**
     * Executes a block with a temporary listener for the last ImsReasonInfo.
     */
    suspend fun <T> withLastImsReasonInfo(
        subId: Int,
        block: suspend (AtomicReference<ImsReasonInfo?>) -> T
    ): T {
        // Starts as null; if no reason arrives during the attempt, resolveFailureReason falls back
        // to its null-reason path.
        val lastInfo = AtomicReference<ImsReasonInfo?>(null)
        val listener = ImsUnregisteredListener(subId, lastInfo)
        try {
            // The listener is added before the block runs, so reasons reported during the whole
            // attempt are captured. The finally block removes it even on failure or cancellation.
            stateTracker.addListeners(listener)
            return block(lastInfo)
        } finally {
            try {
                stateTracker.removeListener(listener)
            } catch (e: Exception) {
                // A failed removal is only logged, so it never replaces the block's result or
                // exception.
                logger.atWarning().withCause(e).log("Failed to unregister listener")
            }
        }
    }

    /**
     * Orchestrates the async recovery flow with progress tracking.
     */
    suspend fun attemptRecovery(
        subId: Int,
        sessionId: String,
        isVoiceAvailable: Boolean,
        isActionRequired: Boolean,
        lastInfo: AtomicReference<ImsReasonInfo?>,
        progressTracker: RecoveryProgressTracker
    ): Pair<RecoveryResult, RecoverVoiceResult> {
        // The defaults assume the issue was recovered; they change only on failure or when voice
        // was available at the start.
        var resultCode = RecoveryResult.RECOVERY_RESULT_SUCCEEDED_ISSUE_RECOVERED
        var diagnosticResult = RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_RECOVERED

        if (isActionRequired) {
            // Run the restart actions; they report whether voice service was lost.
            val isLost = coroutineScope(RecoveryCoroutine(this, subId, progressTracker, null) as suspend CoroutineScope.() -> Boolean)
            // A null result is treated like false. This path returns UNKNOWN_REASON without
            // consulting lastInfo.
            if (isLost != true) {
                logger.atWarning().log(
                    "Voice service was not lost after restart actions within timeout: %d ms",
                    MetricEvent.getCacheDuration().toMillis(),
                )
                return Pair(
                    RecoveryResult.RECOVERY_RESULT_FAILED,
                    RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_UNKNOWN_REASON,
                )
            }
        } else {
            logger.atInfo().log("No recovery action required, skipping recovery actions")
        }

        logger.atInfo().log("Waiting for voice service availability")

        val recovered = waitForVoiceRecovery(subId, MetricEvent.getBackoffDuration())
        if (!recovered) {
            logger.atWarning().log("Voice recovery timed out after %d ms for sessionId: %s", MetricEvent.getBackoffDuration().toMillis(), sessionId)
            // A voice timeout is classified from the last IMS reason and the current signal.
            return Pair(
                RecoveryResult.RECOVERY_RESULT_FAILED,
                resolveFailureReason(subId, lastInfo.get()),
            )
        }

        // After voice service recovers, wait for IMS service to register.
        progressTracker.onStepCompleted(RecoveryState.WAIT_FOR_RECOVERY)
        logger.atInfo().log("Voice service available, waiting for IMS registration up to %d ms", MetricEvent.getImsWaitDuration().toMillis())

        val imsRecovered = waitForImsRegistration(subId, MetricEvent.getImsWaitDuration())
        // An IMS timeout is only logged; it does not fail the recovery.
        if (imsRecovered) {
            logger.atInfo().log("IMS service recovered for sessionId: %s", sessionId)
        } else {
            logger.atWarning().log("IMS recovery timed out after %d ms for sessionId: %s", MetricEvent.getImsWaitDuration().toMillis(), sessionId)
        }

        // Marked completed whether or not IMS registered.
        progressTracker.onStepCompleted(RecoveryState.WAIT_FOR_IMS_REGISTRATION)
        // The phone-number wait runs only when the skip flag is enabled. An empty number there
        // fails the whole recovery.
        if (RecoveryFlagsProvider.isSkipEnabled()) {
            if (!waitForPhoneNumber(subId)) {
                logger.atWarning().log("Phone number not available after %d ms for sessionId: %s", MetricEvent.getPhoneNumberWaitDuration().toMillis(), sessionId)
                return Pair(
                    RecoveryResult.RECOVERY_RESULT_FAILED,
                    resolveFailureReason(subId, lastInfo.get()),
                )
            }
            progressTracker.onStepCompleted(RecoveryState.PHONE_NUMBER_WAIT)
        }

        logger.atInfo().log("Voice recovery succeeded for sessionId: %s", sessionId)
        // If voice was available before recovery, a successful run is reported as no issue, even
        // when restart actions ran.
        if (isVoiceAvailable) {
            resultCode = RecoveryResult.RECOVERY_RESULT_SUCCEEDED_NO_ISSUE
            diagnosticResult = RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_SUCCESS
        }

        return Pair(resultCode, diagnosticResult)
    }

    /**
     * Orchestrates the async recovery flow with progress tracking.
     *
     * Flow:
     * 1. **Pre-checks:** Check whether voice service is already available.
     * 2. **OTA Update:** Trigger carrier config update if pending.
     * 3. **Recovery Actions:** Perform restart or reload of voice service.
     * 4. **Wait:** Wait for voice and IMS service to return.
     *
     * @param subId The subscription ID.
     * @param sessionId The unique session ID.
     * @param callback The callback to notify on completion.
     * @param metaData The metadata for metrics.
     * @param progressTracker Tracker for recovery progress.
     */
    suspend fun performRecovery(
        subId: Int,
        sessionId: String,
        callback: ServiceBinder,
        metaData: LabeledMessage,
        progressTracker: RecoveryProgressTracker
    ) {
        // Progress starts at 0 here; notifyResult moves it to COMPLETED at 100.
        progressTracker.listener.invoke(RecoveryState.RECOVERY_STATE_CHECKING, 0)
        logger.atInfo().log("Starting voice recovery for subId: %d, sessionId: %s", subId, sessionId)

        val isVoiceAvailable = checkVoiceServiceAvailability(subId)
        progressTracker.onStepCompleted(RecoveryState.INITIAL_CHECK)
        // Stays false when the check flag is off, so OTA never forces recovery actions in that
        // case.
        var isOtaTriggered = false
        if (RecoveryFlagsProvider.isCheckEnabled()) {
            isOtaTriggered = handleOtaUpdate(subId)
            progressTracker.onStepCompleted(RecoveryState.OTA_UPDATE)
        }

        // Decided before the IMS listener is attached, so reasons reported during the OTA phase
        // are not captured.
        val isActionRequired = isRecoveryActionRequired(subId, isOtaTriggered)
        val (code, diagnosticResult) = withLastImsReasonInfo(subId) { lastInfo ->
            attemptRecovery(subId, sessionId, isVoiceAvailable, isActionRequired, lastInfo, progressTracker)
        }

        // notifyResult catches its own exceptions, so a failed notification does not propagate
        // from here.
        notifyResult(callback, code, diagnosticResult, metaData, progressTracker)
    }

    companion object {
        @JvmField val logger = Logger6.forName("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl")

        /** The same logger, under the name most of the Java blocks read. */
        @JvmField val LOG = logger

        /**
         * STATIC Helper to notify the requester.
         *
         * Creates a [SpeedTestProgress] message from the result code and sends it to the
         * remote process via the [ServiceBinder].
         *
         * Also fires a stats event for metrics tracking.
         *
         * @param callback The callback proxy to the client.
         * @param resultCode The recovery result code (e.g., SUCCESS, FAILED).
         * @param diagnosticResult The diagnostic result code.
         * @param metaData Metadata to include in the stats event.
         * @param progressTracker Tracker for recovery progress.
         */
        @JvmStatic fun notifyResult(
            callback: ServiceBinder,
            resultCode: RecoveryResult,
            diagnosticResult: RecoverVoiceResult,
            metaData: LabeledMessage,
            progressTracker: RecoveryProgressTracker?
        ) {
            try {
                // The result code travels in bytesTransferred and the diagnostic result in
                // elapsedMillis; the receiver reads them from those fields.
                val result = SpeedTestProgress.FieldBuilder()
                    .setBytesTransferred(resultCode.a())
                    .setElapsedMillis(diagnosticResult.a())
                    .build() as SpeedTestProgress

                logger.atInfo().log(
                    "Notifying result: result=%s, diagnosticResultCode=%s",
                    resultCode, diagnosticResult
                )

                // Maps the diagnostic number back to its enum for the stats event. For example,
                // 202 becomes POOR_SIGNAL, and any number not listed becomes UNRECOGNIZED.
                MetricEvent.logStatsEvent(
                    VoiceRecovery(
                        when (result.elapsedMillis) {
                            0 -> {
                                RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_UNSPECIFIED
                            }

                            1 -> {
                                RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_SUCCESS
                            }

                            2 -> {
                                RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_RECOVERED
                            }

                            200 -> {
                                RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_UNKNOWN_REASON
                            }

                            201 -> {
                                RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_SERVER_UNAVAILABLE
                            }

                            202 -> {
                                RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_POOR_SIGNAL
                            }

                            203 -> {
                                RecoverVoiceResult.RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_SUBSCRIPTION_DENIED
                            }

                            else -> null
                        } ?: RecoverVoiceResult.UNRECOGNIZED,
                        metaData
                    ))

                // Update progress to COMPLETED
                if (progressTracker != null) {
                    // COMPLETED is reported before the transaction, so the tracker reaches 100
                    // even if sending to the client then fails.
                    progressTracker.listener.invoke(RecoveryState.RECOVERY_STATE_COMPLETED, 100)
                }

                val bytes = result.toByteArray()
                // The serialized message is written as one byte array, and the receiver must read
                // it the same way.
                val parcel = callback.newParcel().apply {
                    writeByteArray(bytes)
                }
                callback.transact(3, parcel)
            } catch (e: Exception) {
                // Any exception from building, stats logging or the transaction is only logged;
                // the caller is never told that the client was not notified.
                logger.atWarning().withCause(e).log("Failed to notify result")
            }
        }
    }
}
