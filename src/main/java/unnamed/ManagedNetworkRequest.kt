package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Registers a network request with ConnectivityManager when constructed. It stays registered until
 * close(). Only the first close() unregisters.
 */
class ManagedNetworkRequest(
  private val connectivityManager: ConnectivityManager,
  private val networkRequest: NetworkRequest,
) : Closeable {
  private val networkCallback: ConnectivityManager.NetworkCallback

  val closed: AtomicBoolean = AtomicBoolean(false)

  /**
   * Null before any callback update and again after close.
   */
  val availableState = StateFlows.create<Set<Int>?>(null)

  @JvmField val stateFlow: StateFlow<Set<Int>?> = availableState.asStateFlow()

  init {
    logger
      .atFine()
      .withInjectedLogSite(
        "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/ManagedNetworkRequest",
        "<init>",
        83,
        "ManagedNetworkRequest.kt",
      )
      .log("Requesting network: %s", networkRequest)
    // The callback is created before registering, because close() must unregister this same
    // instance.
    networkCallback = NetworkCallbackImpl(this)
    connectivityManager.requestNetwork(networkRequest, networkCallback)
  }

  /**
   * Waits for a validated network within the given timeout and closes the request if none
   * became available.
   *
   * @return `true` if a validated network with the relevant capabilities became
   * available within the timeout, `false` otherwise.
   */
  suspend fun awaitValidatedNetwork(timeoutMs: Long): Boolean {
    val networkReady =
      awaitNetworkWithCapabilities(timeoutMs, intArrayOf(NetworkCapabilities.NET_CAPABILITY_VALIDATED))

    if (!networkReady) {
      logger
        .atInfo()
        .withInjectedLogSite(
          "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/ManagedNetworkRequest",
          "awaitNetworkAvailableAndValidatedOrClose",
          150,
          "ManagedNetworkRequest.kt",
        )
        .log("Network request timed out, closing network request")
      // Releases the request on timeout, so the caller does not have to.
      close()
    }

    return networkReady
  }

  /**
   * Waits for a network with the given capabilities within the given timeout.
   *
   * @return `true` if a network with the given capabilities became available within the timeout,
   * `false` otherwise or if the request is already closed.
   */
  suspend fun awaitNetworkWithCapabilities(timeoutMs: Long, capabilities: IntArray): Boolean {
    // After close the state is null and no longer updated, so waiting would only use up the
    // timeout.
    if (closed.get()) return false

    logger
      .atInfo()
      .withInjectedLogSite(
        "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/ManagedNetworkRequest",
        "awaitNetworkAvailableWithCapabilities",
        107,
        "ManagedNetworkRequest.kt",
      )
      .log("Waiting for network with capabilities: %s", capabilities)

    val isAvailable =
      withTimeoutOrNull(timeoutMs) {
          stateFlow.collectAvailable(capabilities)
        }

    // Any result other than true, including null, counts as not available.
    if (isAvailable != true) {
      logger
        .atInfo()
        .withInjectedLogSite(
          "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/ManagedNetworkRequest",
          "awaitNetworkAvailableWithCapabilities",
          121,
          "ManagedNetworkRequest.kt",
        )
        .log("Timeout waiting for network to be available with capabilities: %s", capabilities)
      return false
    }

    logger
      .atInfo()
      .withInjectedLogSite(
        "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/ManagedNetworkRequest",
        "awaitNetworkAvailableWithCapabilities",
        117,
        "ManagedNetworkRequest.kt",
      )
      .log("Network is available with capabilities: %s", capabilities)
    return true
  }

  /**
   * Closes the network request by unregistering the network callback and clearing the network
   * state.
   */
  override fun close() {
    logger
      .atFine()
      .withInjectedLogSite(
        "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/ManagedNetworkRequest",
        "close",
        157,
        "ManagedNetworkRequest.kt",
      )
      .log("Closing network request: %s", networkRequest)

    // getAndSet makes the unregister run once even when close is reached from several paths.
    // Android throws if a callback is unregistered twice.
    if (closed.getAndSet(true)) {
      return
    }

    connectivityManager.unregisterNetworkCallback(networkCallback)
    // Resets the state to null so no later read sees a stale network state.
    availableState.value = null
  }

  companion object {
    val logger =
      Logger4.forClassName(
        "com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/ManagedNetworkRequest"
      )
  }
}
