package unnamed

import android.telecom.Call

/**
 * The steps of one diagnostic call test, as the call test runner calls them: set up the server
 * session, place or take the call, watch it, and report the result to the callback.
 */
interface CallTestService {
  suspend fun monitorCall(call: Call)

  suspend fun monitorCallDuration(
    session: CallTestSession,
    call: Call,
    callback: CallTestCallbackProxy,
  )

  suspend fun setupCallTestSession(endpoint: CallEndpoint2): CallTestOutcome

  suspend fun performOutgoingCall(
    endpoint: CallEndpoint2,
    server_sip: String,
    subId: Int,
    config: OutgoingSessionConfig,
    callback: CallTestCallbackProxy,
  ): Call?

  suspend fun performIncomingCall(
    endpoint: CallEndpoint2,
    session: CallTestSession,
    deviceSubId: String,
    config: IncomingSessionConfig,
    callback: CallTestCallbackProxy,
  ): Call?

  suspend fun reportCallTestResult(
    session: CallTestSession,
    endpoint: CallEndpoint2,
    callback: CallTestCallbackProxy,
    totalDurationMs: Long,
  )

  suspend fun pollForSessionResult(session: CallTestSession): CallTestSessionState?

  suspend fun updateCallTestUi(endpoint: CallEndpoint2, uiLaunchDelayMs: Long)
}
