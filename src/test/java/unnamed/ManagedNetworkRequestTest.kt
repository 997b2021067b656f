package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The diagnostic session waits on a managed network request: it resumes with true once the
 * callback publishes a network holding every wanted capability, and on timeout it gives false
 * and unregisters its callback, after which no wait is attempted.
 */
@RunWith(RobolectricTestRunner::class)
class ManagedNetworkRequestTest {
  private val connectivityManager =
    RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
      as ConnectivityManager

  private fun newRequest() = ManagedNetworkRequest(connectivityManager, NetworkRequest.Builder().build())

  @Test
  fun resumesWithTrueWhenTheNetworkIsValidated() = runBlocking {
    val request = newRequest()
    val callback = shadowOf(connectivityManager).networkCallbacks.single()
    val waiting = async { request.awaitValidatedNetwork(10_000) }
    yield()

    val network = ShadowNetwork.newInstance(7)
    val internetOnly = ShadowNetworkCapabilities.newInstance()
    shadowOf(internetOnly).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    callback.onCapabilitiesChanged(network, internetOnly)
    yield()
    assertFalse(waiting.isCompleted)

    val validated = ShadowNetworkCapabilities.newInstance()
    shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    callback.onCapabilitiesChanged(network, validated)

    assertTrue(waiting.await())
    assertFalse(request.closed.get())
  }

  @Test
  fun timeoutGivesFalseAndReleasesTheRequest() = runBlocking {
    val request = newRequest()

    assertFalse(request.awaitValidatedNetwork(50))

    assertTrue(request.closed.get())
    assertEquals(0, shadowOf(connectivityManager).networkCallbacks.size)
    // A closed request no longer waits, even for a longer timeout.
    assertFalse(request.awaitNetworkWithCapabilities(10_000, intArrayOf()))
  }
}
