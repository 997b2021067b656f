package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Mobile data recovery progress: each step adds its flag weight, a step whose feature is off adds
 * nothing and leaves the total, and progress stops at 99 until the result is sent.
 */
@RunWith(RobolectricTestRunner::class)
class RecoveryProgressTrackerTest {
  @After
  fun clearOverrides() = FlagStore.clear()

  @Test
  fun stepsAddTheirWeightsAndProgressStopsAt99() {
    FlagStore.put("ConnectivityDiagnostic__enable_recovery_ota_check", false)
    val reported = mutableListOf<Any?>()
    val tracker =
      RecoveryProgressTracker({ state: Any?, percent: Any? ->
        assertEquals(RecoveryState.RECOVERY_STATE_RECOVERING, state)
        reported += percent
      }, null)

    // Weights 2000, 0 (OTA off), 5000, 2000, 20000 and 45000 ms: 74000 in all.
    tracker.onStepCompleted(RecoveryStep.OTA_UPDATE)
    tracker.onStepCompleted(RecoveryStep.INITIAL_CHECK)
    RecoveryStep.values().forEach { tracker.onStepCompleted(it) }

    assertEquals(listOf(0, 2, 5, 5, 12, 14, 41, 99), reported)
  }
}
