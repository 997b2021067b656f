package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pointing UI's integer consumer hands a value to its waiting continuation; while the
 * pointing UI's safe-resume flag is on (its default) a value that arrives after the continuation
 * has completed is dropped, and with the flag off it is handed on regardless.
 */
@RunWith(RobolectricTestRunner::class)
class IntegerConsumerTest {
  @After
  fun clearOverrides() {
    FlagStore.clear()
  }

  @Test
  fun aLateValueIsDroppedOnlyWhileTheFlagIsOn() = runBlocking {
    lateinit var consumer: IntegerConsumer
    val first = suspendCancellableCoroutine<Int> { continuation ->
      consumer = IntegerConsumer(continuation, 0)
      consumer.accept(1)
    }
    assertEquals(1, first)

    consumer.accept(2)

    FlagStore.put("Satellite__pointing_ui_safe_resume_stop_transmission", false)
    assertThrows(IllegalStateException::class.java) { consumer.accept(3) }
    Unit
  }
}
