/*
 * Stand-in for the gRPC channel registry library the diagnostic client builds its channels with
 * (per-host and per-service channel caches, lazily created interceptors, the auth, API header,
 * metadata and logging interceptors, the call options they read, and the diagnostic service's
 * endpoint config), which no registry serves. Plain stand-in: the interceptors add nothing to a
 * call, no account is ever signed in, and a host channel has no transport here, so every call on
 * it ends at once with UNAVAILABLE; no server is called. The endpoint's host is not known here and
 * stands as a name under the reserved .invalid domain.
 */
package unnamed

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/** The channels shared by every stub: one per host, and per service one on top of it. */
class ServiceRegistry(
  @JvmField val channelConfig: ChannelConfig = ChannelConfig(),
  @JvmField val channelProvider: HostChannelFactory = HostChannelFactory.NONE,
) {
  @JvmField val channelsByService: ConcurrentMap<DiagServiceConfig, Channel> = ConcurrentHashMap()
  @JvmField val channelsByHost: ConcurrentMap<String, Channel> = ConcurrentHashMap()

  fun createAuthInterceptor(): ClientInterceptor = PassThroughInterceptor

  fun createLoggingInterceptor(): ClientInterceptor = PassThroughInterceptor
}

/** How channels are set up; authTokenProvider is null when calls carry no auth token. */
class ChannelConfig(@JvmField val authTokenProvider: Any? = null)

/** Makes the channel to a host; NONE has no transport, so its calls fail UNAVAILABLE. */
fun interface HostChannelFactory {
  fun create(hostname: String, config: ChannelConfig): Channel?

  companion object {
    @JvmField val NONE = HostChannelFactory { _, _ -> null }
  }
}

/** The channel to one host, made by the factory on first use. */
class HostChannel(
  private val hostname: String,
  private val config: ChannelConfig,
  private val factory: HostChannelFactory,
) : Channel() {
  private val delegate by lazy { factory.create(hostname, config) }

  override fun <ReqT, RespT> newCall(
    method: MethodDescriptor<ReqT, RespT>,
    callOptions: CallOptions,
  ): ClientCall<ReqT, RespT> = delegate?.newCall(method, callOptions) ?: UnavailableCall(hostname)

  override fun authority(): String = hostname
}

/** A call that ends as soon as it starts: there is no transport to its host. */
private class UnavailableCall<ReqT, RespT>(private val hostname: String) : ClientCall<ReqT, RespT>() {
  override fun start(responseListener: Listener<RespT>, headers: Metadata) {
    responseListener.onClose(Status.UNAVAILABLE.withDescription("No transport to $hostname"), Metadata())
  }

  override fun request(numMessages: Int) {}

  override fun cancel(message: String?, cause: Throwable?) {}

  override fun halfClose() {}

  override fun sendMessage(message: ReqT) {}
}

private object PassThroughInterceptor : ClientInterceptor {
  override fun <ReqT, RespT> interceptCall(
    method: MethodDescriptor<ReqT, RespT>,
    callOptions: CallOptions,
    next: Channel,
  ): ClientCall<ReqT, RespT> = next.newCall(method, callOptions)
}

object Interceptors {
  /** An interceptor that creates the real one on its first call and hands every call on to it. */
  fun lazy(create: () -> ClientInterceptor): ClientInterceptor =
    object : ClientInterceptor {
      private val delegate by kotlin.lazy(create)

      override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel,
      ): ClientCall<ReqT, RespT> = delegate.interceptCall(method, callOptions, next)
    }
}

/** Marks the calls' auth mode (0 none, 1 token); adds nothing here. */
class AuthModeInterceptor(@JvmField val mode: Int) : ClientInterceptor by PassThroughInterceptor

/** Adds the API headers; adds nothing here. */
class ApiHeaderInterceptor : ClientInterceptor by PassThroughInterceptor

/** Adds the call metadata; adds nothing here. */
class MetadataInterceptor : ClientInterceptor by PassThroughInterceptor

/** The diagnostic service as the registry knows it: its endpoint and the hosts it may use. */
class DiagServiceConfig private constructor() {
  @JvmField val allowedHostnames: Set<String> = setOf(ENDPOINT.hostname)

  fun createInterceptor(): ClientInterceptor = PassThroughInterceptor

  class Endpoint(@JvmField val hostname: String)

  companion object {
    @JvmField val ENDPOINT = Endpoint("diagnostic-service.invalid")
    @JvmField val INSTANCE = DiagServiceConfig()
  }
}

/** Per-call settings; value and entries stand empty here (NoValue, NoEntries). */
class RpcCallSettings(@JvmField val value: Any, @JvmField val entries: Any)

class NoValue private constructor() {
  companion object {
    @JvmField val INSTANCE = NoValue()
  }
}

class NoEntries private constructor() {
  companion object {
    @JvmField val INSTANCE = NoEntries()
  }
}

class CallSettingsOption(@JvmField val settings: RpcCallSettings) {
  companion object {
    @JvmField val KEY: CallOptions.Key<CallSettingsOption> = CallOptions.Key.create("call-settings")
  }
}

/** The account a call is made for; null for none. */
class AccountOption(@JvmField val accountName: String?) {
  companion object {
    @JvmField val KEY: CallOptions.Key<AccountOption> = CallOptions.Key.create("account")
  }
}

object HostnameOverrideOption {
  @JvmField val KEY: CallOptions.Key<String> = CallOptions.Key.create("hostname-override")
}
