package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * The callback a [ManagedNetworkRequest] registers: it publishes the capabilities of the network
 * it was given into the request's state, an empty set once that network is lost or none can be
 * had, and nothing after the request closed.
 */
internal class NetworkCallbackImpl(private val request: ManagedNetworkRequest) :
  ConnectivityManager.NetworkCallback() {

  override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
    publish(networkCapabilities.capabilities.toSet())
  }

  override fun onLost(network: Network) {
    publish(emptySet())
  }

  override fun onUnavailable() {
    publish(emptySet())
  }

  private fun publish(capabilities: Set<Int>) {
    if (!request.closed.get()) {
      request.availableState.value = capabilities
    }
  }
}

/** Suspends until the state holds every one of [capabilities], then gives true. */
internal suspend fun StateFlow<Set<Int>?>.collectAvailable(capabilities: IntArray): Boolean {
  first { available -> available != null && capabilities.all { it in available } }
  return true
}
