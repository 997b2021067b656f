/*
 * Builds a diagnostic call test session. It requests an internet network through
 * ManagedNetworkRequest and waits, up to a timeout taken from the recovery flags, for that network
 * to be validated. It then sends a CreateSessionRequest over a gRPC channel cached in the
 * ServiceRegistry and turns the response into a CallTestSessionImpl. Channels are looked up first
 * per service and then per host, and any missing channel is built and published with putIfAbsent.
 * A successful session takes over the ManagedNetworkRequest. On each failure path the request is
 * closed before returning or rethrowing.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.google.common.collect.ImmutableList
import io.grpc.ClientInterceptor
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Handles the creation of a call test session. It handles the process of requesting a validated
 * network, awaiting session details from the server, and establishing a call test session.
 */
class DiagSessionCreator(
  private val registry: ServiceRegistry,
  private val connectivityManager: ConnectivityManager,
  private val accountName: String?,
  private val requestId: UUID,
  private val clientKey: String?,
  private val clientVersion: String?,
  private val sessionType: SessionType2,
) {

  /**
   * Returns SessionSuccessResult when a session is built. Returns SessionFailureResult when the
   * network is not validated in time or the server sends no phone number. Any other exception
   * becomes failure(...), except CancellationException, which is rethrown so coroutine
   * cancellation still propagates.
   */
  suspend fun createSession(): SessionResult<CallTestSessionImpl> {
    val request =
      CreateSessionRequest.newBuilder()
        .setRequestId(requestId.toString())
        .setClientKey(clientKey)
        .setClientVersion(clientVersion)
        .setSessionType(sessionType)
        .build()
    // ManagedNetworkRequest will be closed in case of exception, or provided to
    // CallTestSession if creation succeeds.
    var managedNetworkRequest: ManagedNetworkRequest? = null

    return try {
      val networkRequest =
        NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
      // The constructor registers the request with ConnectivityManager at once, so from here on
      // every exit must either close it or hand it to the session.
      managedNetworkRequest = ManagedNetworkRequest(connectivityManager, networkRequest)
      val networkTimeoutMs = RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getRecoveryTimeoutMs()
      // The timeout is read from the recovery flags on each call rather than cached.
      val networkReady = managedNetworkRequest.awaitValidatedNetwork(networkTimeoutMs)

      if (networkReady) {
        val service = DiagServiceConfig.INSTANCE
        val hostname = DiagServiceConfig.ENDPOINT.hostname
        // Channels are cached per service and per host; the host channel and its interceptors
        // are only built the first time a host is used.
        var serviceChannel = registry.channelsByService.get(service)
        if (serviceChannel == null) {
          // On a miss for this host, the interceptor chain is built once per hostname.
          var hostChannel = registry.channelsByHost.get(hostname)
          if (hostChannel == null) {
            // The auth-mode value and the extra API header depend only on whether the channel
            // config has an auth token provider. gRPC's ClientInterceptors.intercept runs the last
            // interceptor in the list first, so the logging interceptor sees a call before the
            // auth interceptor does.
            val interceptors = ImmutableList.builder<ClientInterceptor>()
            interceptors.add(Interceptors.lazy { registry.createAuthInterceptor() })
            val config = registry.channelConfig
            if (config.authTokenProvider == null) {
              interceptors.add(AuthModeInterceptor(0))
            } else {
              interceptors.add(AuthModeInterceptor(1))
              interceptors.add(Interceptors.lazy { ApiHeaderInterceptor() })
            }
            interceptors.add(MetadataInterceptor())
            interceptors.add(Interceptors.lazy { registry.createLoggingInterceptor() })
            hostChannel =
              ClientInterceptors.intercept(
                HostChannel(hostname, config, registry.channelProvider),
                interceptors.build(),
              )
            // Another caller may have stored a channel for this host in the meantime. putIfAbsent
            // keeps the first one stored and drops the channel built here, so all callers share a
            // single host channel.
            val existingHostChannel = registry.channelsByHost.putIfAbsent(hostname, hostChannel)
            if (existingHostChannel != null) {
              hostChannel = existingHostChannel
            }
          }
          // The service channel wraps the shared host channel with the service's own interceptor,
          // so services on the same host reuse one host channel.
          serviceChannel =
            ClientInterceptors.intercept(
              hostChannel,
              Arrays.asList(Interceptors.lazy { service.createInterceptor() }),
            )
          // This handles the same race as the host channel: the first stored service channel wins.
          val existingServiceChannel =
            registry.channelsByService.putIfAbsent(service, serviceChannel)
          if (existingServiceChannel != null) {
            serviceChannel = existingServiceChannel
          }
        }

        // The account name comes from the constructor and may be null.
        var stub =
          DiagServiceStub(serviceChannel, RpcCallOptions.DEFAULT)
            .withOption(
              CallSettingsOption.KEY,
              CallSettingsOption(RpcCallSettings(NoValue.INSTANCE, NoEntries.INSTANCE)),
            )
            .withOption(AccountOption.KEY, AccountOption(accountName))
        // Only a non-empty override is applied to the stub.
        val hostnameOverride =
          RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getServiceHostnameOverride()
        if (hostnameOverride.length > 0) {
          logger
            .atFine()
            .withInjectedLogSite(
              "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/Launcher",
              "getAuthenticatedStub",
              329,
              "DiagClientManagerImpl.kt",
            )
            .log("Hostname is overridden to: %s", hostnameOverride)
          // A hostname outside the allow list is still used; it is only reported.
          if (!service.allowedHostnames.contains(hostnameOverride)) {
            logger
              .atSevere()
              .withInjectedLogSite(
                "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/Launcher",
                "getAuthenticatedStub",
                333,
                "DiagClientManagerImpl.kt",
              )
              .log(
                "Hostname %s is not in the list of allowed service hostnames",
                hostnameOverride,
              )
          }
          // stub is reassigned here, so the session built below also carries the override option.
          stub = stub.withOption(HostnameOverrideOption.KEY, hostnameOverride)
        }
        // The 10-second deadline applies only to this CreateSession call. The session is given
        // stub, which has no deadline.
        val deadlineStub = stub.withDeadlineAfter(10L, TimeUnit.SECONDS)
        val response = deadlineStub.createSession(request, Metadata())

        logger
          .atFine()
          .withInjectedLogSite(
            "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/Launcher",
            "start",
            273,
            "DiagClientManagerImpl.kt",
          )
          .log("Created new diag session with id: %s", response.sessionId)
        // An empty server phone number ends creation with a failure result. The network request is
        // closed here because no session takes ownership of it.
        if (response.serverPhoneNumber.isEmpty()) {
          logger
            .atWarning()
            .withInjectedLogSite(
              "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/Launcher",
              "start",
              276,
              "DiagClientManagerImpl.kt",
            )
            .log("Server phone number is missing in CreateSessionResponse")
          managedNetworkRequest.close()
          return SessionFailureResult("Server phone number is missing", null, 1)
        }
        val sessionId = response.sessionId
        val serverPhone = response.serverPhoneNumber

        // Each of the three response sub-messages is checked with its has-method, and
        // CallTestSessionImpl defaults fill in when one is absent. For example, with no session
        // timings, the connect, call and result timeouts all equal DEFAULT_TIMEOUT.
        val sessionTimeouts =
          if (response.hasSessionTimings()) {
            val timings = response.sessionTimings
            CallDurationConfig(
              ProtoDurations.toJavaDuration(timings.connectTimeout),
              ProtoDurations.toJavaDuration(timings.callTimeout),
              ProtoDurations.toJavaDuration(timings.resultTimeout),
            )
          } else {
            val defaultTimeout = CallTestSessionImpl.DEFAULT_TIMEOUT
            CallDurationConfig(defaultTimeout, defaultTimeout, defaultTimeout)
          }
        // Without outgoing call params, the session uses the default wait and call durations.
        val outgoingConfig =
          if (response.hasOutgoingCallParams()) {
            val params = response.outgoingCallParams
            OutgoingSessionConfig(
              ProtoDurations.toJavaDuration(params.waitDuration),
              ProtoDurations.toJavaDuration(params.callDuration),
            )
          } else {
            OutgoingSessionConfig(
              CallTestSessionImpl.DEFAULT_WAIT_DURATION,
              CallTestSessionImpl.DEFAULT_CALL_DURATION,
            )
          }
        // Without incoming call params, the defaults also include the answer delay between the
        // wait and call durations.
        val incomingConfig =
          if (response.hasIncomingCallParams()) {
            val params = response.incomingCallParams
            IncomingSessionConfig(
              ProtoDurations.toJavaDuration(params.waitDuration),
              ProtoDurations.toJavaDuration(params.answerDelay),
              ProtoDurations.toJavaDuration(params.callDuration),
            )
          } else {
            IncomingSessionConfig(
              CallTestSessionImpl.DEFAULT_WAIT_DURATION,
              CallTestSessionImpl.DEFAULT_ANSWER_DELAY,
              CallTestSessionImpl.DEFAULT_CALL_DURATION,
            )
          }

        // From here on the session owns managedNetworkRequest and is responsible for closing it;
        // this method no longer closes it.
        val session =
          CallTestSessionImpl(
            sessionId,
            serverPhone,
            sessionTimeouts,
            outgoingConfig,
            incomingConfig,
            stub,
            clientKey,
            sessionType,
            managedNetworkRequest,
          )
        SessionSuccessResult(session)
      } else {
        // No close is needed here, because awaitValidatedNetwork already closed the request when
        // it returned false.
        SessionFailureResult("Timed out waiting for validated internet network", null, 6)
      }
    } catch (e: CancellationException) {
      // Closing before rethrowing unregisters the network callback if the coroutine is cancelled
      // during the wait or the RPC. The null check covers a throw before the request was
      // constructed. close ignores repeat calls through its closed flag.
      managedNetworkRequest?.close()
      throw e
    } catch (e: Exception) {
      // Any other exception, such as one thrown by the CreateSession call, is logged with the
      // request id and session type and returned as a failure result instead of being thrown.
      managedNetworkRequest?.close()
      logger
        .atWarning()
        .withCause(e)
        .withInjectedLogSite(
          "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/Launcher",
          "start",
          313,
          "DiagClientManagerImpl.kt",
        )
        .log("CreateSession failed for request id: %s, session type: %s", requestId, sessionType)
      failure("CreateSession failed", e)
    }
  }

  companion object {
    /**
     * A single logger is shared by all instances through the companion object.
     */
    private val logger =
      Logger4.forClassName(
        "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/Launcher"
      )
  }
}
