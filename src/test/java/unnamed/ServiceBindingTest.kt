/*
 * Runs ServiceBinding.withService with a bind function supplied by each test, which decides
 * whether the connection connects, disconnects or stays silent, so no real service is needed.
 * Every connection passed to bind is recorded in bound, and the ContextWrapper records each
 * unbindService call in unbound. Comparing the two lists checks that exactly the bound connections
 * were released in every outcome.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * ServiceBinding binds for one action: the action gets the binder the connection delivers, the
 * connection is unbound whatever the action does, and a bind that never connects (or disconnects
 * first) ends in an error with the pending connection unbound.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceBindingTest {
  private val unbound = mutableListOf<ServiceConnection>()
  /**
   * Only unbindService is overridden, so each release is recorded without reaching the application
   * context.
   */
  private val context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
    override fun unbindService(connection: ServiceConnection) {
      unbound += connection
    }
  }
  private val intent = Intent("unnamed.test.BIND").setPackage("unnamed.test")
  private val component = ComponentName("unnamed.test", "Service")
  private val binder = Binder()
  private val bound = mutableListOf<ServiceConnection>()

  /**
   * Delivers the binder inside the bind call itself, so the connection is already connected by the
   * time bind returns.
   */
  private fun connectingWith(binder: IBinder): (Context, Intent, Int, ServiceConnection) -> Unit =
    { _, _, _, connection ->
      bound += connection
      connection.onServiceConnected(component, binder)
    }

  @Test
  fun actionRunsWithTheDeliveredBinderAndTheConnectionIsUnboundAfterwards() = runBlocking {
    val result = ServiceBinding.withService(context, intent, 0, connectingWith(binder)) { received ->
      assertSame(binder, received)
      assertTrue("still bound while the action runs", unbound.isEmpty())
      "done"
    }

    assertEquals("done", result)
    // Equal lists mean the one connection that was bound is the one released, and the check inside
    // the action shows this happened only after the action ran.
    assertEquals(bound, unbound)
  }

  @Test
  fun aFailingActionStillUnbinds() {
    assertThrows(IllegalStateException::class.java) {
      runBlocking {
        ServiceBinding.withService(context, intent, 0, connectingWith(binder)) { throw IllegalStateException("action failed") }
      }
    }
    assertEquals(bound, unbound)
  }

  @Test
  fun aServiceThatDisconnectsBeforeConnectingCancelsAndUnbinds() {
    val disconnecting: (Context, Intent, Int, ServiceConnection) -> Unit = { _, _, _, connection ->
      bound += connection
      connection.onServiceDisconnected(component)
    }
    // A disconnect before any connect comes out of withService as a coroutine
    // CancellationException.
    assertThrows(CancellationException::class.java) {
      runBlocking { ServiceBinding.withService(context, intent, 0, disconnecting) { "never" } }
    }
    assertEquals(bound, unbound)
  }

  @Test
  fun aBindThatNeverConnectsTimesOutAfterFiveSecondsAndUnbinds() {
    // Calls neither connection callback, so withService can only end by its own timeout.
    val silent: (Context, Intent, Int, ServiceConnection) -> Unit = { _, _, _, connection -> bound += connection }
    val start = System.nanoTime()
    assertThrows(BindTimeoutException::class.java) {
      runBlocking { ServiceBinding.withService(context, intent, 0, silent) { "never" } }
    }
    val waitedMillis = (System.nanoTime() - start) / 1_000_000
    // The window allows the five-second timeout plus scheduling slack; a much longer wait would
    // mean the timeout never fired.
    assertTrue("waited $waitedMillis ms", waitedMillis in 4_900..9_000)
    assertEquals(bound, unbound)
  }
}
