/*
 * Drives the updater's OTA wait through two hooks: a dispatcher that runs every block
 * dispatchDelayMs late on one scheduler thread, and a context wrapper that counts, or fails, each
 * content-resolver lookup the check makes. Each test sets the delay against the timeout. A delay
 * inside the timeout gives the check's answer, a delay past it gives false once the timeout
 * passes, and an error raised by the check is rethrown by the wait.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContextWrapper
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The OTA wait that voice recovery's handleOtaUpdate rests on (CarrierSettingsUpdaterImpl's
 * waitForOtaCompletion over CarrierSettingsWaitCoroutine 1): the OTA check runs in the updater's
 * context, here one that starts each block dispatchDelayMs late; no OTA app answers, so the check
 * answers "not in progress".
 */
@RunWith(RobolectricTestRunner::class)
class CarrierSettingsWaitRulesTest {
  /**
   * Runs every dispatched block after the configured delay; shutdownNow in the cleanup drops a
   * block still queued, so it never runs after its test.
   */
  private val scheduler = Executors.newSingleThreadScheduledExecutor()
  private var dispatchDelayMs = 0L
  private var checks = 0
  private var checkError: Throwable? = null
  private val context =
    object : ContextWrapper(RuntimeEnvironment.getApplication()) {
      // Each OTA check asks for the content resolver, so this hook counts checks and throws
      // checkError when one is set.
      override fun getContentResolver(): ContentResolver {
        checks++
        checkError?.let { throw it }
        return super.getContentResolver()
      }
    }
  private val lateDispatcher =
    object : CoroutineDispatcher() {
      // Never runs the block inline: it is always scheduled, so a 2000 ms delay keeps the check
      // from starting within a 150 ms timeout.
      override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.schedule(block, dispatchDelayMs, TimeUnit.MILLISECONDS)
      }
    }
  private val updater = CarrierSettingsUpdaterImpl(context, lateDispatcher)

  @After
  fun stopScheduler() {
    scheduler.shutdownNow()
  }

  @Test
  fun resumesWithTheCheckResultWhenItAnswersInTime() = runBlocking {
    dispatchDelayMs = 50
    assertTrue(updater.waitForOtaCompletion(1, Duration.ofSeconds(2), Duration.ofMillis(1)))
    assertEquals(1, checks)
  }

  @Test
  fun timesOutWithFalseAfterTheGivenTimeNotTheInterval() = runBlocking {
    dispatchDelayMs = 2000
    val start = System.nanoTime()
    // The 10 s interval is far beyond the 150 ms timeout, so the false result comes from the
    // timeout.
    assertFalse(updater.waitForOtaCompletion(1, Duration.ofMillis(150), Duration.ofSeconds(10)))
    assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(150))
    // The check block is still queued 2000 ms out when the wait gives up, so it has not run.
    assertEquals(0, checks)
  }

  @Test
  fun passesOnTheCheckFailure() {
    dispatchDelayMs = 10
    checkError = AssertionError("check failed")
    val thrown =
      assertThrows(AssertionError::class.java) {
        // runBlocking rethrows the AssertionError raised in getContentResolver on the scheduler
        // thread, message intact.
        runBlocking { updater.waitForOtaCompletion(1, Duration.ofSeconds(2), Duration.ofMillis(1)) }
      }
    assertEquals("check failed", thrown.message)
  }
}
