/*
 * Wraps one server-side call test session behind the CallTestSession interface and turns blocking
 * diagnostic service calls into SessionResult values. Each remote method first checks the shared
 * closed flag. It then builds a request keyed by serverSessionId, gets the client from
 * diagnosticClientFuture, makes the call and maps either the response or any exception to a
 * success or failure result. getSessionState turns the response's status and result cases into a
 * CallTestSessionState. removeSession and close both end the session. Once the session is closed,
 * getSessionState and startDiagnostic fail at once, while removeSession reports success without a
 * remote call.
 */
package unnamed

import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/** Implementation of CallTestSession that wraps SconeDiagClientBlockingStub operations. */
class CallTestSessionImpl(
    private val serverSessionId: String,
    private val callerId: String,
    private val callDurationConfig: CallDurationConfig,
    private val outgoingSessionConfig: OutgoingSessionConfig,
    private val incomingSessionConfig: IncomingSessionConfig,
    private val diagnosticClientFuture: DiagServiceStub,
    private val remoteId: String?,
    private val sessionType: SessionType2,
    private val channel: ManagedNetworkRequest,
) : CallTestSession {
    /**
     * Shared by close and the three remote methods. It is an AtomicBoolean, so a close made on one
     * thread is seen by calls that run on another.
     */
    private val closed = AtomicBoolean(false)

    /**
     * Returns callerId. Every request sent to the server is keyed by serverSessionId instead.
     */
    override fun getSessionId(): String = callerId

    override fun getCallDurationConfig() = callDurationConfig

    override fun getOutgoingSessionConfig() = outgoingSessionConfig

    override fun getIncomingSessionConfig() = incomingSessionConfig

    /**
     * Closes the network channel before setting the flag. removeSession calls this from its
     * finally block, so the session ends even when the removal fails or is cancelled.
     */
    override fun close() {
        channel.close()
        closed.set(true)
    }

    override suspend fun getSessionState(): SessionResult<CallTestSessionState> {
        if (closed.get()) {
            logger
                .h()
                .j(
                    "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/CallTestSessionImpl",
                    "getSessionState",
                    423,
                    "DiagClientManagerImpl.kt",
                )
                .v("Session is already closed: %s", serverSessionId)
            // No remote call is made here. The caller gets a failure result rather than an
            // exception.
            return SessionFailureResult("Session is already closed", 9, 2)
        }

        val request = NameMessage.builder().setName(serverSessionId).build()

        return try {
            // Any exception thrown while getting the client is caught below, the same way as an
            // exception from the RPC itself.
            val client = diagnosticClientFuture.g(10, TimeUnit.SECONDS)
            val stats = client.getSessionState(request)
            // The prepare and call stages share one status mapping.
            val status =
                when (stats.statusCase) {
                    // Only the started state has its own status. Every other initiate value
                    // becomes UNSPECIFIED.
                    GetSessionStateResponse.StatusCase.INITIATE ->
                        when (stats.initiate) {
                            InitiateState.INITIATE_STATE_STARTED -> CallTestStatus.INITIATED
                            else -> CallTestStatus.UNSPECIFIED
                        }
                    GetSessionStateResponse.StatusCase.PREPARE ->
                        when (stats.prepare) {
                            StageState.STAGE_STATE_PENDING -> CallTestStatus.PENDING
                            StageState.STAGE_STATE_IN_PROGRESS -> CallTestStatus.IN_PROGRESS
                            StageState.STAGE_STATE_SUCCEEDED -> CallTestStatus.SUCCEEDED
                            StageState.STAGE_STATE_FAILED -> CallTestStatus.FAILED
                            else -> CallTestStatus.UNSPECIFIED
                        }
                    GetSessionStateResponse.StatusCase.CALL ->
                        when (stats.call) {
                            StageState.STAGE_STATE_PENDING -> CallTestStatus.PENDING
                            StageState.STAGE_STATE_IN_PROGRESS -> CallTestStatus.IN_PROGRESS
                            StageState.STAGE_STATE_SUCCEEDED -> CallTestStatus.SUCCEEDED
                            StageState.STAGE_STATE_FAILED -> CallTestStatus.FAILED
                            else -> CallTestStatus.UNSPECIFIED
                        }
                    // The when has no else branch, so a status case added to the response type
                    // will not compile until it is mapped here.
                    GetSessionStateResponse.StatusCase.STATUS_NOT_SET -> CallTestStatus.UNSPECIFIED
                }
            // No result is reported while the result field is not set.
            val result =
                when (stats.resultCase) {
                    GetSessionStateResponse.ResultCase.COMPLETED ->
                        when (stats.completed) {
                            CompletionState.COMPLETION_STATE_PASSED -> CallTestResult.PASSED
                            CompletionState.COMPLETION_STATE_DEGRADED -> CallTestResult.DEGRADED
                            CompletionState.COMPLETION_STATE_FAILED -> CallTestResult.FAILED
                            else -> CallTestResult.UNSPECIFIED
                        }
                    GetSessionStateResponse.ResultCase.CANCELLED ->
                        when (stats.cancelled) {
                            CancellationState.CANCELLATION_STATE_CANCELLED -> CallTestResult.CANCELLED
                            else -> CallTestResult.UNSPECIFIED
                        }
                    GetSessionStateResponse.ResultCase.ABORTED ->
                        when (stats.aborted) {
                            AbortReason.ABORT_REASON_TIMEOUT -> CallTestResult.TIMED_OUT
                            AbortReason.ABORT_REASON_ERROR -> CallTestResult.ERROR
                            else -> CallTestResult.UNSPECIFIED
                        }
                    // A missing result gives null rather than UNSPECIFIED, so the state below
                    // falls back to issue 0.
                    GetSessionStateResponse.ResultCase.RESULT_NOT_SET -> null
                }
            // The has-check tells an absent weight from a zero weight. An absent weight is
            // reported as null.
            val cachedCallControlMetricWeight =
                if (stats.hasIsWeightInternet()) stats.isWeightInternet.weight else null
            // Example: a response in the prepare stage with STAGE_STATE_IN_PROGRESS and no result
            // gives the IN_PROGRESS session status, issue 0, and a null weight when the weight
            // field is absent.
            val state = CallTestSessionState(status.sessionStatus, result?.sessionIssue ?: 0, cachedCallControlMetricWeight)
            SessionSuccessResult(state)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates. The general catch below
            // would otherwise turn it into a failure result.
            throw e
        } catch (e: Exception) {
            logger
                .g()
                .i(e)
                .j(
                    "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/CallTestSessionImpl",
                    "getSessionState",
                    443,
                    "DiagClientManagerImpl.kt",
                )
                .v("GetSessionState failed for session: %s", serverSessionId)
            // Errors from getting the client, from the RPC or from mapping the response all end up
            // here as a logged failure result.
            failure("GetSessionState failed", e)
        }
    }

    override suspend fun removeSession(): SessionResult<Unit> {
        if (closed.get()) {
            logger
                .h()
                .j(
                    "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/CallTestSessionImpl",
                    "removeSession",
                    451,
                    "DiagClientManagerImpl.kt",
                )
                .v("Session is already closed: %s", serverSessionId)
            // Removing an already closed session counts as success, so repeated removal is
            // harmless to the caller. The other remote methods return a failure in this state.
            return SessionSuccessResult(Unit)
        }
        // The session is closed once the removal attempt ends, whatever its outcome.
        try {
            try {
                val request = LabelMessage.builder().setLabel(serverSessionId).build()
                val client = diagnosticClientFuture.g(10, TimeUnit.SECONDS)
                client.removeSession(request)
                // The return value is settled here, but the finally block still runs close before
                // the method returns.
                return SessionSuccessResult(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger
                    .g()
                    .i(e)
                    .j(
                        "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/CallTestSessionImpl",
                        "removeSession",
                        471,
                        "DiagClientManagerImpl.kt",
                    )
                    .G("RemoveSession failed for session: %s, type: %s", serverSessionId, sessionType)
                // The failure result is returned only after the finally block has closed the
                // session.
                return failure("RemoveSession failed", e)
            }
        } finally {
            close()
        }
    }

    override suspend fun startDiagnostic(): SessionResult<Unit> {
        if (closed.get()) {
            logger
                .h()
                .j(
                    "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/CallTestSessionImpl",
                    "startIncomingDiagnostic",
                    370,
                    "DiagClientManagerImpl.kt",
                )
                .v("Session is already closed: %s", serverSessionId)
            // Same closed-session failure as getSessionState. The log entry names the operation
            // startIncomingDiagnostic.
            return SessionFailureResult("Session is already closed", 9, 2)
        }
        // Only incoming sessions can start this diagnostic. Any other type is rejected before a
        // request is built or the client is contacted.
        if (sessionType != SessionType2.SESSION_TYPE_INCOMING) {
            logger
                .h()
                .j(
                    "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/CallTestSessionImpl",
                    "startIncomingDiagnostic",
                    381,
                    "DiagClientManagerImpl.kt",
                )
                .v(
                    "startIncomingDiagnostic is only supported for incoming call sessions," +
                        " current type: %s",
                    sessionType,
                )
            return SessionFailureResult("startIncomingDiagnostic called on non-incoming session", 0, 6)
        }
        // Pairs the server session id with the remote party's id, which may be null.
        val request =
            PairMessage.builder()
                .setFirst(serverSessionId)
                .setSecond(remoteId)
                .build()
        return try {
            val client = diagnosticClientFuture.g(10, TimeUnit.SECONDS)
            // The response content is ignored. Only whether the call throws decides success or
            // failure.
            client.startIncomingDiagnostic(request)
            SessionSuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger
                .g()
                .i(e)
                .j(
                    "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/CallTestSessionImpl",
                    "startIncomingDiagnostic",
                    410,
                    "DiagClientManagerImpl.kt",
                )
                .v("StartIncomingDiagnostic failed for session: %s", serverSessionId)
            failure("StartIncomingDiagnostic failed", e)
        }
    }

    companion object {
        /**
         * One logger is shared by all instances and tagged with the class path.
         */
        private val logger =
            kko.m("com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/CallTestSessionImpl")

        // The session creator's defaults where the server gives no timings or call parameters.
        val DEFAULT_TIMEOUT: Duration = Duration.ofSeconds(22)
        val DEFAULT_CALL_DURATION: Duration = Duration.ofSeconds(5)
        val DEFAULT_ANSWER_DELAY: Duration = Duration.ofSeconds(3)
        val DEFAULT_WAIT_DURATION: Duration = Duration.ZERO
    }
}
