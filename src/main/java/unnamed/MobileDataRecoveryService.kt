/*
 * Runs one mobile data recovery session per request for a subscription and reports how it ended to
 * a callback. runRecoverySession records the session's job, then executeRecoverySequence waits
 * briefly for service, may force a carrier settings update, may apply an APN recovery, reboots the
 * modem when isRecoveryActionRequired says so, and finally waits for service to return. Every way
 * a session can end (success, timeout, error or cancellation) goes through notifyResult, which
 * logs a stats event, marks the tracker completed and passes the result to the callback. After a
 * timeout, or an error once APN recovery has run, the APN change is reverted when recovery is
 * enabled. Every wait watches the same StateFlow<Boolean> of service availability, which comes
 * from the connectivity manager.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Parcel
import android.telephony.TelephonyManager
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.StateFlow

/** Implementation of the diagnostic mobile data recovery service. */
class MobileDataRecoveryService(
    private val otaUpdater: CarrierSettingsUpdaterImpl,
    @JvmField val telephonyManager: TelephonyManager,
    @JvmField val connectivityManager: ConnectivityManager,
    val coroutineContext: CoroutineContext,
    executor: Executor,
    @JvmField val apnHelper: ApnRecovererImpl,
    val callTracker: SubscriptionSelector,
) {
    /**
     * A supervisor job keeps one failed child from cancelling the scope or its other children. The
     * scope is built on the injected context.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + coroutineContext)
    /**
     * Maps each running sessionId to its coroutine Job. runRecoverySession adds the entry when it
     * enters its child scope and removes it in its finally block. A second session with the same
     * id overwrites the entry, and whichever session finishes first removes it.
     */
    @JvmField val activeSessions = ConcurrentHashMap<String, Any>()

    /**
     * Undoes the change made by apnHelper.recover, gated on the same flag that gates recover in
     * executeRecoverySequence. A failed revert is logged and swallowed, so the failure report
     * still goes out afterwards.
     */
    private suspend fun revertApnChanges(subId: Int) {
        if (RecoveryFlagsProvider.isRecoveryEnabled()) {
            try {
                apnHelper.revert(subId)
            } catch (e: Exception) {
                LOGGER.h().i(e).s(
                    "Failed to revert APN changes after recovery failure",
                )
            }
        }
    }

    /**
     * Picks the diagnostic code for a successful session. An APN add, delete or update reports
     * that change whatever success is. For any other action, such as NoOp, success carries the
     * already-available flag: NoOp with service already up gives SUCCESS, and NoOp after a wait
     * gives RECOVERED.
     */
    private fun getDiagnosticResultForAction(action: ApnOperation, success: Boolean): RecoverMobileDataResult {
        return when (action) {
            is AddApn -> RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_RECOVERED_APN_ADDED
            is DeleteApn -> RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_RECOVERED_APN_DELETED
            is UpdateApn -> RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_RECOVERED_APN_MODIFIED
            else -> {
                if (success) {
                    RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_SUCCESS
                } else {
                    RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_RECOVERED
                }
            }
        }
    }
    /**
     * Reports how a session ended and never throws, because any exception from building the
     * message, logging or the callback is caught and logged here. That lets the catch blocks in
     * runRecoverySession call it safely.
     */
    private fun notifyResult(
        callback: RecoverMobileDataServiceCallbackProxy,
        result: RecoveryResult,
        reason: MobileDataFailureReason,
        diagnosticResult: RecoverMobileDataResult,
        session: LabeledMessage,
        tracker: RecoveryProgressTracker?,
    ) {
        try {
            LOGGER.f().L(
                "Notifying result: result=%s, reason=%s, diagnosticResult=%s",
                result,
                reason,
                diagnosticResult,
            )
            // The built message is used twice: its diagnostic value feeds the stats event, and its
            // bytes are written into the callback's Parcel.
            val latencyCountsProto = MobileDataRecoveryResult.newBuilder().run {
                this.result = result
                failureReason = reason
                this.diagnosticResult = diagnosticResult
                j() as MobileDataRecoveryResult
            }

            // The stats event reads the diagnostic result back from its numeric value. Values 0 to
            // 5 and 200 to 202 map to named results, and any other number maps to UNRECOGNIZED;
            // for example, 202 becomes FAILED_POOR_SIGNAL and 7 becomes UNRECOGNIZED.
            MetricEvent.logStatsEvent(
                MobileDataRecovery(
                    when (latencyCountsProto.diagnosticResultValue) {
                        0 -> RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_UNSPECIFIED
                        1 -> RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_SUCCESS
                        2 -> RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_RECOVERED_APN_ADDED
                        3 -> RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_RECOVERED_APN_DELETED
                        4 -> RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_RECOVERED_APN_MODIFIED
                        5 -> RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_RECOVERED
                        200 -> RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_FAILED_OTHERS
                        201 -> RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_FAILED_UNKNOWN_REASON
                        202 -> RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_FAILED_POOR_SIGNAL
                        else -> null
                    } ?: RecoverMobileDataResult.UNRECOGNIZED,
                    session,
                )
            )

            // Every caller in this class passes a tracker. It is moved to COMPLETED with progress
            // 100 before the callback is reached.
            if (tracker != null) {
                tracker.listener.invoke(RecoveryState.RECOVERY_STATE_COMPLETED, 100)
            }
            val param: Parcel = callback.g()
            param.writeByteArray(
                latencyCountsProto.j(),
            )
            callback.z(3, param)
        } catch (e: Exception) {
            LOGGER.h().i(e).s(
                "Failed to notify result",
            )
        }
    }

    /**
     * Returns true if the availability flow is already true or turns true within
     * getCellularDuration. withTimeoutOrNull yields null on timeout, and null maps to false.
     */
    suspend fun waitBeforeCheck(readOnlyState: StateFlow<Boolean>): Boolean =
        withTimeoutOrNull(
            MetricEvent.getCellularDuration().toMillis(),
        ) { readOnlyState.first { it } }.let { result: Any? -> result != null }

    /**
     * Returns true only when an update is pending, the forced request is accepted, and completion
     * is seen using the poll duration and the recovery delay. Every other branch logs and returns
     * false.
     */
    suspend fun handleOtaUpdate(subId: Int): Boolean {
        val isOtaPending = otaUpdater.requestCarrierSettingsUpdate(subId)
        LOGGER.f().v(
            "Is OTA pending: %b",
            isOtaPending,
        )
        if (!isOtaPending) {
            return false
        }
        val success = otaUpdater.requestCarrierSettingsUpdateForced(subId)
        if (!success) {
            LOGGER.h().t(
                "OTA trigger failed for subId: %d",
                subId,
            )
            return false
        }
        if (
            !otaUpdater.waitForOtaCompletion(
                subId,
                MetricEvent.getPollDuration(),
                Duration.ofMillis(RecoveryFlagsProvider.getRecoveryDelayMs()),
            )
        ) {
            LOGGER.h().B(
                "OTA update timed out or failed after %d ms for subId: %d",
                MetricEvent.getPollDuration().toMillis(),
                subId
            )
            return false
        }

        return true
    }

    /**
     * Determines if a recovery action is required based on network status and insights.
     *
     * DO NOT mess around with ordering below. These conditions should be evaluated in order.
     * There are comments to explain the rationale behind the ordering.
     */
    suspend fun isRecoveryActionRequired(
        subId: Int,
        recoveryAction: ApnOperation,
        isServiceAlreadyAvailable: Boolean,
    ): Boolean {
        // 1. If check is disabled, always require recovery action.
        if (!RecoveryFlagsProvider.isCheckEnabled()) {
            return true
        }

        // 2. Always execute the action if it's not the default NoOp or if the given flag is set.
        if (isServiceAlreadyAvailable || recoveryAction != NoOp.INSTANCE) {
            return true
        }

        // 3. Get the relevant telephony stack and check if the device is on a cellular network.
        //    If it's already on cellular, we must take action.
        val manager = telephonyManager.createForSubscriptionId(subId)
        if (DataNetworkTypes.isCellular(manager.dataNetworkType)) {
            return true
        }

        // 4. Check if insight-based validation is required.
        val requiredInsights = RecoveryFlagsProvider.INSTANCE.getFlags().getMobileDataRecoveryActionRequiredInsights().carrierIds
        // An empty configured carrierIds collection gives nothing to match against, so the action
        // is taken without querying insights.
        if (requiredInsights.isEmpty()) {
            return true
        }

        // 5. Query for insights and be lenient on failure.
        val filter = InsightPage.Builder().run {
            setClientSourceValue(ProtoEnums.clientSourceNumber(6))
            setRequestModeValue(ProtoEnums.codeToMode(4))
            addFilters(
                InsightAlert.newBuilder().apply {
                    subcategories = InsightSubcategoryList.Builder().run {
                        addSubcategories(MobileDataSubcategory.MOBILE_DATA_INSIGHT_SUBCATEGORY_ALL)
                        j() as InsightSubcategoryList
                    }
                }
            )
            // The filter asks for all mobile data subcategories. The numeric client source and
            // request mode are passed through as written.
            j() as InsightPage
        }

        LOGGER.f().s("[REQUEST] Calling insightServiceClient.getConnectivityHealthReport")
        // A thrown error and a timeout after getRecoveryWindowMs both return true, so only a real
        // response can lead to skipping the reboot.
        val insights = try {
            withTimeoutOrNull(
                Duration.ofMillis(RecoveryFlagsProvider.getRecoveryWindowMs()).toMillis(),
            ) { callTracker.getConnectivityHealthReport(filter) }
        } catch (e: Exception) {
            // Be lenient, assume action is needed.
            LOGGER.h().i(e).s(
                "Failed to get insights",
            )
            return true
        } ?: return true // Be lenient, assume action is needed if insights are missing.

        // 6. If no insights are returned, no specific action is required.
        val findings = insights.getFiltersList()
        if (findings.isEmpty()) {
            return false
        }

        // 7. If any finding matches a required insight type, take action.
        return findings.any {
            (InsightType.forNumber(it.insightTypeValue) ?: InsightType.UNRECOGNIZED).a() in requiredInsights
        }
    }

    /**
     * Waits up to getBackoffDuration for the flow to be true, and returns true if it was already
     * true or became true in time.
     */
    suspend fun waitForServiceAvailable(readOnlyState: StateFlow<Boolean>): Boolean =
        withTimeoutOrNull(
            MetricEvent.getBackoffDuration().toMillis(),
        ) { readOnlyState.first { it } }.let { result: Any? -> result != null }

    /**
     * Waits up to getCacheDuration for the flow to be false, which means service went down. first
     * returns that false value itself, which is not null, so any match gives true and only a
     * timeout gives false.
     */
    suspend fun waitForRecoveryDelay(readOnlyState: StateFlow<Boolean>): Boolean =
        withTimeoutOrNull(
            MetricEvent.getCacheDuration().toMillis(),
        ) { readOnlyState.first { !it } }.let { it != null }

    /**
     * Runs the sequence inside a child scope whose job is stored under sessionId. Cancellation is
     * reported as CANCELLED and any other exception as FAILED with an unknown reason; neither is
     * rethrown.
     */
    suspend fun runRecoverySession(
        subId: Int,
        sessionId: String,
        callback: RecoverMobileDataServiceCallbackProxy,
        session: LabeledMessage,
    ) {
        // Created outside the try so that both catch blocks can hand it to notifyResult.
        val tracker =
            RecoveryProgressTracker(
                ImsRegistrationFlow(callback, 1), null,
            )
        try {
            coroutineScope {
                // Inside coroutineScope the innermost receiver is the child scope, so
                // coroutineContext here is that scope's context, not the constructor property. The
                // stored job is therefore this session's own job.
                activeSessions[sessionId] = coroutineContext.job
                executeRecoverySequence(
                    subId,
                    sessionId,
                    callback,
                    connectivityManager.mobileDataServiceState(subId, this),
                    session,
                    tracker,
                )
            }
        } catch (e: CancellationException) {
            // This catch must stay above the Exception catch, because CancellationException is
            // itself an Exception and would otherwise be reported as FAILED.
            LOGGER.f().v(
                "Mobile data recovery cancelled for sessionId: %s",
                sessionId,
            )
            notifyResult(
                callback,
                RecoveryResult.RECOVERY_RESULT_CANCELLED,
                MobileDataFailureReason.MOBILE_DATA_CAPABILITY_FAILURE_REASON_UNSPECIFIED,
                RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_UNSPECIFIED,
                session,
                tracker,
            )
        } catch (e: Exception) {
            LOGGER.g().i(e).v(
                "Mobile data recovery failed for sessionId: %s",
                sessionId,
            )
            notifyResult(
                callback,
                RecoveryResult.RECOVERY_RESULT_FAILED,
                MobileDataFailureReason.MOBILE_DATA_CAPABILITY_FAILURE_REASON_UNSPECIFIED,
                RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_FAILED_UNKNOWN_REASON,
                session,
                tracker,
            )
        } finally {
            // Runs on every exit, cancellation included, so a finished session never stays in
            // activeSessions.
            activeSessions.remove(sessionId)
        }
    }

    /**
     * The steps run in a fixed order, and each is marked on the tracker as it completes. The OTA
     * update runs only with the retry flag, APN recovery only with the recovery flag, and the
     * reboot decision only with the block flag.
     */
    suspend fun executeRecoverySequence(
        subId: Int,
        sessionId: String,
        callback: RecoverMobileDataServiceCallbackProxy,
        readOnlyState: StateFlow<Boolean>,
        session: LabeledMessage,
        tracker: RecoveryProgressTracker,
    ) {
        // Initial check
        val isServiceAlreadyAvailable = waitBeforeCheck(readOnlyState)
        if (isServiceAlreadyAvailable) {
            LOGGER.f().t(
                "Mobile data service already available for subId: %d",
                subId
            )
        }
        tracker.onStepCompleted(RecoveryStep.INITIAL_CHECK)

        // Try OTA
        var isOtaUpdated = false
        if (RecoveryFlagsProvider.isRetryEnabled()) {
            // A completed OTA is passed as the third argument of isRecoveryActionRequired, where
            // true forces the reboot.
            isOtaUpdated = handleOtaUpdate(subId)
            tracker.onStepCompleted(RecoveryStep.OTA_UPDATE)
        }

        // Try recovery
        val recoveryAction =
            if (RecoveryFlagsProvider.isRecoveryEnabled()) {
                apnHelper.recover(subId)
            } else {
                NoOp.INSTANCE
            }
        tracker.onStepCompleted(RecoveryStep.APN_RECOVERY)

        try {
            if (RecoveryFlagsProvider.isBlockEnabled()) {
                if (isRecoveryActionRequired(subId, recoveryAction, isOtaUpdated)) {
                    // Reboot the modem and wait until the mobile data service goes down.
                    val isMobileServiceLost = coroutineScope {
                        // The wait starts before rebootModem and is awaited after it, so its
                        // getCacheDuration window covers the reboot call. A true result means
                        // service dropped.
                        val serviceLost = async { waitForRecoveryDelay(readOnlyState) }
                        telephonyManager.rebootModem()
                        serviceLost.await()
                    }
                    // If service never drops, the recovery counts as failed, and the session ends
                    // without waiting for service to come back.
                    if (!isMobileServiceLost) {
                        LOGGER.h().u(
                            "Mobile data service was not lost after modem reboot within timeout: %d ms",
                            MetricEvent.getCacheDuration().toMillis(),
                        )
                        handleRecoveryFailure(subId, sessionId, callback, session, tracker)
                        return
                    }
                } else {
                    LOGGER.f().s("No recovery action required, skipping modem reboot")
                }
            }

            // Wait for recovery
            LOGGER.f().s("Waiting for mobile data service availability")
            // Reached after service dropped following a reboot, or directly when the block flag is
            // off or no action is required.
            if (waitForServiceAvailable(readOnlyState)) {
                tracker.onStepCompleted(RecoveryStep.WAIT_FOR_RECOVERY)
                handleRecoverySuccess(
                    isServiceAlreadyAvailable, recoveryAction,
                    sessionId, callback, session, tracker,
                )
            } else {
                handleRecoveryFailure(subId, sessionId, callback, session, tracker)
            }
        } catch (e: Exception) {
            // Any exception from the reboot or the waits, including cancellation, reverts the APN
            // change and is rethrown for runRecoverySession to report.
            LOGGER.h().i(e).v(
                "Mobile data recovery failed for sessionId: %s",
                sessionId,
            )
            revertApnChanges(subId)
            throw e
        }
    }

    /**
     * Reports a timeout: it reverts the APN change, then classifies the failure by the
     * subscription's current signal level.
     */
    suspend fun handleRecoveryFailure(
        subId: Int,
        sessionId: String,
        callback: RecoverMobileDataServiceCallbackProxy,
        session: LabeledMessage,
        tracker: RecoveryProgressTracker,
    ) {
        LOGGER.h().D(
            "Mobile data recovery timed out after %d ms for sessionId: %s",
            MetricEvent.getBackoffDuration().toMillis(),
            sessionId
        )
        revertApnChanges(subId)

        val signalStrength = telephonyManager.createForSubscriptionId(subId)
            .signalStrength
        // SignalStrength levels run from 0 to 4. Level 0 or 1 reports POOR_SIGNAL, while level 2
        // or higher, or a null reading, reports FAILED_OTHERS.
        val diagnosticResult =
            if (signalStrength != null && signalStrength.level <= 1) {
                RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_FAILED_POOR_SIGNAL
            } else {
                RecoverMobileDataResult.RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_FAILED_OTHERS
            }

        notifyResult(
            callback,
            RecoveryResult.RECOVERY_RESULT_FAILED,
            MobileDataFailureReason.MOBILE_DATA_CAPABILITY_FAILURE_REASON_TIMEOUT,
            diagnosticResult,
            session,
            tracker,
        )
    }

    /**
     * The result is SUCCEEDED_NO_ISSUE when service was already up at the initial check, otherwise
     * ISSUE_RECOVERED. The diagnostic code comes from getDiagnosticResultForAction, which gets the
     * same flag.
     */
    private suspend fun handleRecoverySuccess(
        isServiceAlreadyAvailable: Boolean,
        recoveryAction: ApnOperation,
        sessionId: String,
        callback: RecoverMobileDataServiceCallbackProxy,
        session: LabeledMessage,
        tracker: RecoveryProgressTracker,
    ) {
        LOGGER.f().v(
            "Mobile data recovery succeeded for sessionId: %s",
            sessionId
        )

        val result =
            if (isServiceAlreadyAvailable) {
                RecoveryResult.RECOVERY_RESULT_SUCCEEDED_NO_ISSUE
            } else {
                RecoveryResult.RECOVERY_RESULT_SUCCEEDED_ISSUE_RECOVERED
            }
        val diagnosticResult = getDiagnosticResultForAction(recoveryAction, isServiceAlreadyAvailable)
        notifyResult(
            callback,
            result,
            MobileDataFailureReason.MOBILE_DATA_CAPABILITY_FAILURE_REASON_UNSPECIFIED,
            diagnosticResult,
            session,
            tracker,
        )
    }

    companion object {
        @JvmField val LOGGER: kko = kko.m("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl")

        /** The same logger, under the other names the Java blocks read. */
        @JvmField val LOG: kko = LOGGER
        @JvmField val logger: kko = LOGGER
    }
}
