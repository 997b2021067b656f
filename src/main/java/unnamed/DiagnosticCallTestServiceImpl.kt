/*
 * Runs the stages of a diagnostic phone call test: creating a session with the diagnostic server,
 * placing or answering the test call, watching it for its allowed length, and building and sending
 * the final report. Each stage reports a progress state to a CallTestCallbackProxy, from PREPARING
 * or PLACED through RINGING, ACTIVE, SUMMARIZING and COMPLETED. Every wait on call state goes
 * through waitForCallState. It checks the current state first and otherwise registers a telecom
 * Call.Callback until a target state, a failure state or a timeout. When a call stage fails, it
 * maps the failure to a CallTestResultCode, sends it through reportFailureResult and returns null
 * instead of a Call.
 */
package unnamed

import com.google.android.apps.scone.R
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Parcel
import android.telecom.Call
import android.telecom.DisconnectCause
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.annotation.VisibleForTesting
import com.google.common.flogger.GoogleLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Implements CallTestService over telecom calls, using injected telephony services, a call
 * controller, a stats store and a service locator that supplies the session factory and
 * connectivity manager.
 */
class DiagnosticCallTestServiceImpl
@Inject
constructor(
    @ApplicationContext @JvmField val context: Context,
    @JvmField val callController: CallController,
    @JvmField val sessionStore: CallAudioController,
    @JvmField val statsStore: CallStatsStore,
    private val serviceLocator: ServiceLocator,
    @JvmField val telemetry: StatusSource,
    @JvmField val dispatcher: CoroutineScope,
    @Background @JvmField val dispatchers: CoroutineContext,
    private val telephonyManager: TelephonyManager,
    private val subscriptionManager: SubscriptionManager,
    private val phoneNumberUtil: PhoneNumberUtil,
    clock: Clock,
) : CallTestService {

  @JvmField val pendingCalls = ConcurrentHashMap<Any, Any?>()
  @JvmField val lock = Any()

  override suspend fun monitorCall(call: Call) {
    // NonCancellable lets the wait for disconnection finish even if the calling coroutine is
    // cancelled. The Boolean result is ignored, so the method returns after the disconnect or
    // after answerTimeout (3 s), whichever comes first.
    withContext(NonCancellable) {
      waitForCallState(call, setOf(Call.STATE_DISCONNECTED), answerTimeout, emptySet())
    }
  }

  /**
   * Monitors the call up to the maximum duration requested by the diagnostic server, checking if
   * the call state transitions to [Call.STATE_HOLDING] or [Call.STATE_DISCONNECTED]. When the call
   * is put on hold or disconnected locally, this is treated as an interruption by the user or the
   * system and a [CancellationException] is thrown.
   */
  override suspend fun monitorCallDuration(
    session: CallTestSession,
    call: Call,
    callback: CallTestCallbackProxy,
  ) {
    reportProgress(callback, CallTestProgressState.CALL_TEST_PROGRESS_STATE_ACTIVE)
    val callDuration = session.callDurationConfig.maxDuration
    logger.atFine().log("Monitoring call; max duration %s", callDuration)

    // The hold and disconnect states are used here as the success set, so true means the call left
    // the active state before maxDuration ran out. A timeout returns false, which is the normal
    // case of a call that lasted its full length.
    val wasActive: Boolean =
      waitForCallState(call, failedCallStates, callDuration, failedStates = emptySet())

    if (wasActive) {
      // We have been kicked out of the loop, check if this happened because the call was
      // disconnected or put on hold
      val state = call.details?.state
      val disconnectCause = call.details?.disconnectCause
      logger
        .atFine()
        .log(
          "Call exited active state prematurely. State: %s, DisconnectCause: %s",
          state,
          disconnectCause,
        )
      // Only a hold or a locally caused disconnect counts as an interruption. A disconnect with
      // any other cause, such as the remote side hanging up, returns normally.
      if (
        (state == Call.STATE_HOLDING) ||
          (disconnectCause != null && disconnectCause.code == DisconnectCause.LOCAL)
      ) {
        throw CancellationException("Call interrupted by user or system hold")
      }
    }
  }

  override suspend fun setupCallTestSession(
    endpoint: CallEndpoint2,
  ): CallTestOutcome {
    // A per-subscription TelephonyManager is needed so simCountryIso refers to the SIM of
    // endpoint.subId and not the default subscription.
    val telephonyManagerForSubId = telephonyManager.createForSubscriptionId(endpoint.subId)
    val simCountryIso = telephonyManagerForSubId.simCountryIso
    // The region is the SIM's ISO country in upper case, for example "us" becomes "US". If the SIM
    // has none, the region is taken from the subscription's own phone number.
    val phoneRegionCode: String? = resolveCountry(endpoint, simCountryIso)

    if (phoneRegionCode == null) {
      logger
        .atWarning()
        .log("Failed to get SIM country ISO for subId: %s", endpoint.subId)
      return FailureResult(CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_SERVICE_TEMPORARILY_UNAVAILABLE)
    }

    val rawPhoneNumber = getPhoneNumberForSubId(endpoint.subId)
    val phoneNumber =
      if (rawPhoneNumber == null) {
        logger
          .atWarning()
          .log("Failed to get phone number for subId: %s", endpoint.subId)
        return FailureResult(
          CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_SERVICE_TEMPORARILY_UNAVAILABLE
        )
      } else {
        // The number is reformatted using the resolved region. A parse failure yields null, which
        // the next check turns into a temporarily-unavailable failure.
        formatPhoneNumberToE164(rawPhoneNumber, phoneRegionCode)
      }

    if (phoneNumber == null) {
      return FailureResult(
        CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_SERVICE_TEMPORARILY_UNAVAILABLE
      )
    }

    // An unknown direction value becomes UNRECOGNIZED and then hits the else branch, so it ends in
    // an IllegalArgumentException rather than a FailureResult.
    val direction = CallDirection.forNumber(endpoint.directionValue) ?: CallDirection.UNRECOGNIZED
    val sessionType =
      when (direction) {
        CallDirection.CALL_DIRECTION_INCOMING -> SessionType2.SESSION_TYPE_INCOMING
        CallDirection.CALL_DIRECTION_OUTGOING -> SessionType2.SESSION_TYPE_OUTGOING
        else -> throw IllegalArgumentException("Unsupported call direction: $direction")
      }

    val uuid = UUID.randomUUID()
    // The injected locator is unwrapped twice to reach ServiceLocatorImpl. This local shadows the
    // constructor property for the rest of the method.
    val serviceLocator = (serviceLocator.service as ServiceLocator).service as ServiceLocatorImpl
    val diagnosticsCallTestServiceFactory: ServiceRegistry =
      serviceLocator.provider.get() as ServiceRegistry
    val connectivityManager: ConnectivityManager =
      serviceLocator.connectivityProvider.get() as ConnectivityManager
    // Each session gets a fresh random UUID together with the E.164 number, region and session
    // type resolved above.
    val creationResult =
      DiagSessionCreator(
          diagnosticsCallTestServiceFactory,
          connectivityManager,
          endpoint.accountName,
          uuid,
          phoneNumber,
          phoneRegionCode,
          sessionType,
        )
        .createSession()
    return when (creationResult) {
      is SessionSuccessResult -> SuccessResult(creationResult.value)
      is SessionFailureResult -> {
        logger
          .atWarning()
          .withCause(creationResult.cause)
          .log("Failed to create call test session")
        // The session failure is translated into a result code by mapFailureToResult. Its cause is
        // only logged.
        FailureResult(mapFailureToResult(creationResult))
      }
    }
  }

  private fun resolveCountry(endpoint: CallEndpoint2, simCountryIso: String?): String? {
    if (!simCountryIso.isNullOrEmpty()) {
      // Locale.US keeps upper-casing independent of the device locale.
      return simCountryIso.uppercase(Locale.US)
    }
    return getFallbackSimCountryIsoFromPhoneNumber(endpoint)
  }

  private fun getPhoneNumberForSubId(subId: Int): String? {
    val phoneNumber = subscriptionManager.getPhoneNumber(subId)
    // An empty number from SubscriptionManager is turned into null, so callers handle only the
    // null case.
    return if (phoneNumber.isNotEmpty()) {
      phoneNumber
    } else {
      null
    }
  }

  private fun formatPhoneNumberToE164(receivedPhoneNumber: String, phoneRegionCode: String): String? {
    return try {
      // A NumberParseException from parsing is caught below, so this method returns either a
      // formatted number or null and never throws it.
      val phoneNumber =
        phoneNumberUtil.parse(receivedPhoneNumber, RegionCode.fromCode(phoneRegionCode))
      phoneNumberUtil.format(phoneNumber)
    } catch (ex: NumberParseException) {
      logger
        .atWarning()
        .withCause(ex)
        .log("Failed to format phone number %s for region %s", receivedPhoneNumber, phoneRegionCode)
      null
    }
  }

  private fun getFallbackSimCountryIsoFromPhoneNumber(endpoint: CallEndpoint2): String? {
    val phoneNumber: String? = getPhoneNumberForSubId(endpoint.subId)
    try {
      // The number is parsed with no default region, because the region is the thing being looked
      // up. A missing number, a parse exception or an empty region code all lead to the null
      // return at the end.
      val parsedNumber: PhoneNumber? = phoneNumber?.let { phoneNumberUtil.parse(it, null) }
      val regionCode: String? =
        parsedNumber?.let { phoneNumberUtil.getRegionCodeForNumber(it) }?.code
      if (!regionCode.isNullOrEmpty()) {
        return regionCode.uppercase(Locale.US)
      }
    } catch (ex: NumberParseException) {
      logger.atWarning().withCause(ex).log("Failed to get fallback SIM country ISO from phone number")
    }
    return null
  }

  // The error type is stored as its position in the list of error types, offset by one.
  private fun mapFailureToResult(failure: SessionFailureResult<*>): CallTestResultCode {
    // Example: errorType 2 becomes 1 and maps to AUTHENTICATION_FAILED, while errorType 10 becomes
    // 9 and maps to COUNTRY_NOT_SUPPORTED. Offsets 3, 7 and any unlisted value all map to
    // SERVICE_TEMPORARILY_UNAVAILABLE.
    return when (failure.errorType - 1) {
      1 -> CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_AUTHENTICATION_FAILED
      9 -> CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_COUNTRY_NOT_SUPPORTED
      3 -> CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_SERVICE_TEMPORARILY_UNAVAILABLE
      4 ->
        CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_DIAGNOSTIC_SERVER_NO_RESPONSE_WEAK_INTERNET
      5 -> CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_INTERNET_CONNECTION_LOST
      6 -> CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_THRESHOLD_EXCEEDED
      7 -> CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_SERVICE_TEMPORARILY_UNAVAILABLE
      else -> CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_SERVICE_TEMPORARILY_UNAVAILABLE
    }
  }


  /**
   * Establishes an outgoing call to the diagnostic server for the provided session configuration.
   */
  override suspend fun performOutgoingCall(
    endpoint: CallEndpoint2,
    server_sip: String,
    subId: Int,
    config: OutgoingSessionConfig,
    callback: CallTestCallbackProxy,
  ): Call? {
    reportProgress(callback, CallTestProgressState.CALL_TEST_PROGRESS_STATE_PLACED)
    val receivedServerPhoneNumber = server_sip
    val placeCallTimeout = config.placeCallTimeout

    logger
      .atFine()
      .log(
        "Placing outgoing call (subId: %s, timeout: %s)",
        subId,
        placeCallTimeout,
      )
    // Placing the call is bounded by placeCallTimeout. If the timeout expires, createdCall is null
    // and the attempt is reported as a setup failure.
    val createdCall =
      withTimeoutOrNull(placeCallTimeout.toMillis()) {
        callController.placeCall(receivedServerPhoneNumber, subId)
      }

    if (createdCall == null) {
      val requestContext = endpoint.requestContext ?: LabeledMessage.getDefaultInstance()
      reportFailureResult(callback, CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_CALL_SETUP_FAILED_OTHERS, CallDirection.CALL_DIRECTION_OUTGOING, requestContext)
      return null
    }

    // The UI is updated once a Call object exists but before the wait for ringing, so the in-call
    // screen can appear while the call connects.
    updateCallTestUi(endpoint, Flags.recoveryFlags.outgoingCallUiLaunchDelayMs())

    // The wait succeeds on RINGING or ACTIVE and fails at once on DISCONNECTED or HOLDING. It uses
    // the same placeCallTimeout again, so placing and ringing can each take up to that long.
    val callWasPlaced =
      waitForCallState(
        createdCall,
        setOf(Call.STATE_RINGING, Call.STATE_ACTIVE),
        placeCallTimeout,
        failedCallStates,
      )
    if (!callWasPlaced) {
      val requestContext = endpoint.requestContext ?: LabeledMessage.getDefaultInstance()
      reportFailureResult(callback, CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_CALL_SETUP_FAILED_OTHERS, CallDirection.CALL_DIRECTION_OUTGOING, requestContext)

      // The call is disconnected after the failure report so a half-set-up call is not left open.
      createdCall.disconnect()
      return null
    }

    val callDetails = createdCall.details
    // The state is read again after the wait. The RINGING progress is sent only if the call has
    // not already gone straight to ACTIVE.
    if (callDetails.state == Call.STATE_RINGING) {
      reportProgress(callback, CallTestProgressState.CALL_TEST_PROGRESS_STATE_RINGING)
    }

    val callWasAnswered =
      waitForCallAnswered(createdCall, config.callAnswerTimeout.plus(answerTimeout))
    if (!callWasAnswered) {
      val requestContext = endpoint.requestContext ?: LabeledMessage.getDefaultInstance()
      reportFailureResult(callback, CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_CALL_SETUP_FAILED_OTHERS, CallDirection.CALL_DIRECTION_OUTGOING, requestContext)

      createdCall.disconnect()
      return null
    }

    logger.atFine().log("Outgoing call became active")
    return createdCall
  }

  /**
   * Establishes an incoming call from the diagnostic server for the provided session configuration.
   */
  override suspend fun performIncomingCall(
    endpoint: CallEndpoint2,
    session: CallTestSession,
    deviceSubId: String,
    config: IncomingSessionConfig,
    callback: CallTestCallbackProxy,
  ): Call? {
    reportProgress(callback, CallTestProgressState.CALL_TEST_PROGRESS_STATE_PREPARING)
    // The server is asked to start the diagnostic before this side waits for any call. A failure
    // here is mapped like a session-creation failure and is reported as an incoming-direction
    // result.
    val startResult = session.startDiagnostic()

    if (startResult is SessionFailureResult<*>) {
      logger
        .atWarning()
        .withCause(startResult.cause)
        .log("Failed to start incoming diagnostic")
      val diagnosticResult: CallTestResultCode =
        mapFailureToResult(startResult)
      val requestContext = endpoint.requestContext ?: LabeledMessage.getDefaultInstance()
      reportFailureResult(callback, diagnosticResult, CallDirection.CALL_DIRECTION_INCOMING, requestContext)
      return null
    }

    reportProgress(callback, CallTestProgressState.CALL_TEST_PROGRESS_STATE_PLACED)
    val timeout: Duration = config.incomingCallTimeout
    logger
      .atFine()
      .log(
        "Waiting for incoming call (timeout: %s)",
        timeout,
      )

    val incomingCall: Call? =
      withTimeoutOrNull(timeout.toMillis()) { callController.resolveCountry(deviceSubId) as Call }

    if (incomingCall == null) {
      val requestContext = endpoint.requestContext ?: LabeledMessage.getDefaultInstance()
      reportFailureResult(callback, CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_CALL_SETUP_FAILED_OTHERS, CallDirection.CALL_DIRECTION_INCOMING, requestContext)
      return null
    }

    updateCallTestUi(endpoint, Flags.recoveryFlags.incomingCallUiLaunchDelayMs())
    reportProgress(callback, CallTestProgressState.CALL_TEST_PROGRESS_STATE_RINGING)

    logger
      .atFine()
      .log(
        "Waiting for %s before answering",
        config.answerCallDelay,
      )
    // The configured answer delay runs before answering, so the call stays in the ringing state
    // for that long.
    delay(config.answerCallDelay)

    logger.atFine().log("Answering call")
    // Video state 0 is VideoProfile.STATE_AUDIO_ONLY, so the call is answered as audio only.
    incomingCall.answer(0)

    // After answering, only the fixed 3 s answerTimeout is allowed for the call to become ACTIVE.
    val callAnswered = waitForCallAnswered(incomingCall, answerTimeout)

    if (!callAnswered) {
      val details = incomingCall.details
      val disconnectCause = details?.disconnectCause
      val disconnectCode = disconnectCause?.code

      // If the disconnect cause code is in the flag-configured list, the call was taken on another
      // device, and a more specific result code is reported than the generic setup failure.
      if (
        disconnectCode != null &&
          disconnectCode in Flags.answeredElsewhereDisconnectCauses().valuesList
      ) {
        val requestContext = endpoint.requestContext ?: LabeledMessage.getDefaultInstance()
        reportFailureResult(callback, CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_INTERRUPTED_DUE_TO_CALL_ANSWER_FROM_OTHER_DEVICE, CallDirection.CALL_DIRECTION_INCOMING, requestContext)

        incomingCall.disconnect()
        return null
      }

      val requestContext = endpoint.requestContext ?: LabeledMessage.getDefaultInstance()
      reportFailureResult(callback, CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_CALL_SETUP_FAILED_OTHERS, CallDirection.CALL_DIRECTION_INCOMING, requestContext)

      incomingCall.disconnect()
      return null
    }

    logger.atFine().log("Incoming call became active")
    return incomingCall
  }

  override suspend fun reportCallTestResult(
    session: CallTestSession,
    endpoint: CallEndpoint2,
    callback: CallTestCallbackProxy,
    totalDurationMs: Long,
  ) {
    reportProgress(callback, CallTestProgressState.CALL_TEST_PROGRESS_STATE_SUMMARIZING)

    // The session result is fetched first, then the locally stored call stats. Each fetch has its
    // own timeout and may come back null.
    val callResult = pollForSessionResult(session)
    val remoteStats = pollForRecentCallStats(endpoint.subId, totalDurationMs)
    val testSummary =
      DiagnosticCallTestSummary(CallDirection.forNumber(endpoint.directionValue) ?: CallDirection.UNRECOGNIZED, callResult, remoteStats)

    val summaryBuilder = CallTestReport.newBuilder()
    // The status is SUCCESS only when the call result exists and isNormal() returns true. A null
    // result from a polling timeout therefore gives FAILED.
    MetricEvent.setResultStatus(
      if (testSummary.callResult()?.isNormal() == true) {
        CallTestResultStatus.CALL_TEST_RESULT_STATUS_SUCCESS
      } else {
        CallTestResultStatus.CALL_TEST_RESULT_STATUS_FAILED
      },
      summaryBuilder,
    )
    MetricEvent.setDiagnosticResult(testSummary.getDiagnosticResult(), summaryBuilder)
    summaryBuilder.setDownlinkMosScore(testSummary.downlinkMos)
    summaryBuilder.setUplinkMosScore(testSummary.uplinkMos)
    MetricEvent.setDirection(testSummary.direction, summaryBuilder)
    val summary = MetricEvent.build(summaryBuilder)

    reportProgress(callback, CallTestProgressState.CALL_TEST_PROGRESS_STATE_COMPLETED)
    logger
      .atFine()
      .log(
        "Invoking onResult: resultStatus=%s, diagnosticResult=%s, downlinkMosScore=%s, uplinkMosScore=%s, direction=%s",
        summary.resultStatus,
        summary.diagnosticResult,
        summary.downlinkMosScore,
        summary.uplinkMosScore,
        summary.direction,
      )

    // The stats event reuses the values of the built report. The request context falls back to the
    // default LabeledMessage instance when the endpoint has none.
    val callEvent = CallTestEvent(
      summary.getDirection(),
      summary.downlinkMosScore.toFloat(),
      summary.uplinkMosScore.toFloat(),
      summary.diagnosticResult,
      endpoint.requestContext ?: LabeledMessage.getDefaultInstance(),
    )

    MetricEvent.logStatsEvent(callEvent)
    // The serialized report is sent only after the COMPLETED progress state.
    callback.sendResult(summary.toByteArray())
  }

  override suspend fun pollForSessionResult(session: CallTestSession): CallTestSessionState? {
    var sessionResult: CallTestSessionState? = null
    logger.atFine().log("Polling for session result from diagnostic server")
    val pollingTimeout = Duration.ofMillis(Flags.recoveryFlags.getRecoveryTimeoutMs())

    // Keeps the last received status if polling times out.
    withTimeoutOrNull(pollingTimeout.toMillis()) { sessionResult = session.getStatus() }
    return sessionResult
  }

  private suspend fun pollForRecentCallStats(subId: Int, totalDurationMs: Long): ConnectivityHealthSettings? {
    logger.atFine().log("Polling for recent call stats from database")
    // The first read happens at once, then the store is read again every 100 ms until stats
    // appear. After 2 s the timeout ends the loop and null is returned.
    return withTimeoutOrNull(recentStatsTimeout.toMillis()) {
      var stats = statsStore.getRecentCallStats(subId, totalDurationMs)
      while (stats == null) {
        delay(recentStatsPollInterval)
        stats = statsStore.getRecentCallStats(subId, totalDurationMs)
      }
      stats
    }
  }

  /**
   * Optionally brings the in-call screen to the foreground and, if the request carries an intent,
   * launches the call test UI after the given delay.
   */
  override suspend fun updateCallTestUi(
    endpoint: CallEndpoint2,
    uiLaunchDelayMs: Long,
  ) {
    // Showing the in-call screen depends only on the endpoint flag. It happens even when no UI
    // intent is launched afterwards.
    if (endpoint.showInCallScreen) {
      logger.atFine().log("Bringing in-call screen to foreground")
      callController.showInCallScreen(true)
    }
    if (!endpoint.hasIntent()) {
      return
    }
    if (!validateLaunchCallTestUiRequest(endpoint)) {
      return
    }
    logger.atFine().log("Launching call test UI after %d ms", uiLaunchDelayMs)
    delay(Duration.ofMillis(uiLaunchDelayMs))
    // Only the action is taken from the request's intent into the new Intent.
    val intent = Intent(endpoint.intent.action)

    // FLAG_ACTIVITY_NEW_TASK lets the activity be started from a context that is not an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    callController.launchCavalryCallTestUi(intent)
  }

  private fun validateLaunchCallTestUiRequest(endpoint: CallEndpoint2): Boolean {
    // The feature flag gates every launch. When it is on, an action passes if any action is
    // allowed by flag, if it equals the fixed support action, or if it is in the flag's allowed
    // list.
    if (!Flags.recoveryFlags.isLaunchCallTestUiFromServiceEnabled()) {
      logger.atWarning().log("LaunchCallTestUiFromService is not enabled.")
      return false
    }
    val action = endpoint.intent.action
    if (
      !Flags.allowAnyLaunchIntentAction() &&
        action != "com.google.android.apps.pixel.support" &&
        !Flags.recoveryFlags.launchCallTestUiAllowedActions().valuesList.contains(action)
    ) {
      logger.atWarning().log("Intent action is not supported: %s", action)
      return false
    }
    return true
  }

  private suspend fun waitForCallState(
    call: Call,
    successStates: Set<Int>,
    duration: Duration,
    failedStates: Set<Int>,
  ): Boolean {
    // The failure states are checked before the success states, so a state in both sets counts as
    // failure.
    val state = call.details?.state
    if (state != null && failedStates.contains(state)) {
      logger.atFine().log("Call is in failure state: %s", state)
      return false
    }
    if (state != null && successStates.contains(state)) {
      return true
    }
    // Callback registration and the state callbacks run on the main thread. The timeout wraps the
    // suspension, so expiry cancels it and gives false through the elvis.
    return withContext(Dispatchers.Main) {
      withTimeoutOrNull(duration.toMillis()) {
        suspendCancellableCoroutine { continuation ->
          val callback =
            object : Call.Callback() {
              override fun onStateChanged(call: Call, state: Int) {
                evaluateCallStateAndResume(
                  call,
                  state,
                  successStates,
                  failedStates,
                  continuation,
                  this,
                )
              }
            }
          call.registerCallback(callback)
          // When the continuation is cancelled, including by the timeout, the callback is removed
          // so it does not outlive the wait.
          continuation.invokeOnCancellation { call.unregisterCallback(callback) }
          // The state may have changed before the callback was registered, so check it again here.
          call.details?.state?.let {
            evaluateCallStateAndResume(call, it, successStates, failedStates, continuation, callback)
          }
        }
      } ?: false
    }
  }

  /** Disconnects the test call, if there is one; its body is the compiled SuspendTask case 3. */
  suspend fun endCall(call: Call?) {
    // The disconnect work runs on the injected background context.
    withContext(dispatchers, SuspendTask(call, null, 3) as suspend CoroutineScope.() -> Unit)
  }

  private suspend fun waitForCallAnswered(call: Call, duration: Duration): Boolean {
    // Success means ACTIVE, and DISCONNECTED or HOLDING fail at once. If neither happens, the
    // result is false once the duration ends.
    return waitForCallState(call, setOf(Call.STATE_ACTIVE), duration, failedCallStates)
  }

  companion object {

    /** The app's logger, which its Java callers also take as a kkf. */
    @JvmField
    val logger =
      kko.m("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl")

    // Minimum buffer before timeout
    private val answerTimeout: Duration = Duration.ofSeconds(3)

    @VisibleForTesting
    @JvmField internal val stateCheckInterval: Duration = Duration.ofSeconds(1)

    // Maximum duration we poll for recent call stats during call test result reporting.
    private val recentStatsTimeout: Duration = Duration.ofSeconds(2)

    private val recentStatsPollInterval: Duration = Duration.ofMillis(100)

    const val resourceId = R.string.call_test_name

    /**
     * The same set is the success set in monitorCallDuration and the failure set in the call setup
     * waits.
     */
    private val failedCallStates = setOf(Call.STATE_DISCONNECTED, Call.STATE_HOLDING)

    @JvmStatic fun evaluateCallStateAndResume(
      call: Call,
      state: Int,
      successStates: Set<Int>,
      failedStates: Set<Int>,
      continuation: CancellableContinuation<Boolean>,
      callback: Call.Callback,
    ) {
      // Both the immediate re-check and the callback can reach this method. The isActive guard
      // stops a second resume, which would throw on an already resumed continuation.
      if (!continuation.isActive) return

      if (state in failedStates) {
        logger.atFine().log("Call transitioned to failure state: %s", state)
        call.unregisterCallback(callback)
        continuation.resume(false)
        return
      }

      // A state in neither set leaves the callback registered, so the wait continues until a later
      // change or the timeout.
      if (state in successStates) {
        call.unregisterCallback(callback)
        continuation.resume(true)
      }
    }

    @JvmStatic suspend fun delay(duration: Duration) {
      kotlinx.coroutines.delay(duration.toMillis())
    }

    @JvmStatic fun reportProgress(
      callback: CallTestCallbackProxy,
      state: CallTestProgressState,
    ) {
      logger.atFine().log("Invoking onProgress: state=%s", state)
      val event = CallTestProgressEvent.newBuilder().setState(state).build()

      // The progress event is written as a byte array into the callback's parcel and sent with
      // transaction code 2.
      val dataParcel: Parcel = callback.getDataParcel()
      dataParcel.writeByteArray(event.toByteArray())
      callback.transact(2, dataParcel)
    }

    @JvmStatic fun reportFailureResult(
      callback: CallTestCallbackProxy,
      diagnosticResult: CallTestResultCode,
      direction: CallDirection,
      requestContext: LabeledMessage
    ) {
      logger.atWarning().log(
        "Invoking onResult for failure: resultStatus=%s, diagnosticResult=%s, direction=%s, requestContext=%s",
        CallTestResultStatus.CALL_TEST_RESULT_STATUS_FAILED,
        diagnosticResult,
        direction,
        requestContext
      )
      // Failure events carry 0 for both MOS scores, because no call quality was measured.
      val event = CallTestEvent(
        direction,
        0f,
        0f,
        diagnosticResult,
        requestContext,
      )

      MetricEvent.logStatsEvent(event)
      // Only building and sending the report are guarded. An exception there is logged rather than
      // passed to the stage that reported the failure, while the stats event above has already
      // been logged.
      try {
        // Build CallTestSummaryProto with failure details
        val summary = CallTestReport.newBuilder().apply {
          MetricEvent.setResultStatus(CallTestResultStatus.CALL_TEST_RESULT_STATUS_FAILED, this)
          setErrorCode(0)
          MetricEvent.setDiagnosticResult(diagnosticResult, this)
          MetricEvent.setDirection(direction, this)
        }

        callback.sendResult(MetricEvent.build(summary).toByteArray())
      } catch (e: Exception) {
        logger.atWarning().withCause(e).log("Failed to report failure to callback")
      }
    }
  }
}
