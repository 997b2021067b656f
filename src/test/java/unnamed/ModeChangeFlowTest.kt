package unnamed

import android.content.Intent
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The airplane-mode and location-mode receivers feed the private-network flows from inside a
 * callbackFlow: each matching broadcast is one value in the flow, other actions send nothing, and
 * a broadcast that arrives after the flow is closed is dropped instead of thrown.
 */
@RunWith(RobolectricTestRunner::class)
class ModeChangeFlowTest {
  private val context = RuntimeEnvironment.getApplication()

  @Test
  fun airplaneModeChangesBecomeTheirStateAndOtherActionsAreIgnored() = runBlocking {
    val states = callbackFlow<Any?> {
      val receiver = AirplaneModeReceiver(this)
      receiver.onReceive(context, Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", true))
      receiver.onReceive(context, Intent(Intent.ACTION_SCREEN_ON).putExtra("state", true))
      // Without the state extra the change reads as off.
      receiver.onReceive(context, Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED))
      close()
      // Arrives after the collector is gone: dropped, not thrown into the broadcast dispatch.
      receiver.onReceive(context, Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", true))
      awaitClose {}
    }.toList()

    assertEquals(listOf(true, false), states)
  }

  @Test
  fun locationModeChangesSendOneSignalEach() = runBlocking {
    val signals = callbackFlow<Any?> {
      val receiver = LocationModeReceiver(this)
      receiver.onReceive(context, Intent("android.location.MODE_CHANGED"))
      receiver.onReceive(context, Intent("android.location.PROVIDERS_CHANGED"))
      receiver.onReceive(context, Intent("android.location.MODE_CHANGED"))
      close()
      receiver.onReceive(context, Intent("android.location.MODE_CHANGED"))
      awaitClose {}
    }.toList()

    assertEquals(listOf(Unit, Unit), signals)
  }
}
