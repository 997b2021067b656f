package unnamed

import android.net.Uri
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A call diagnostic notification may go out for a subscription with no limits kept; a sent one or
 * a taken action starts a cooldown, and resetting the subscription's limits ends it.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnosticNotificationLimiterTest {
  private val context = RuntimeEnvironment.getApplication()
  private val store =
    FileGroupStore2(
      ConfigStore2(listOf(LocalFileBackend(context, null))),
      StoreSpec(Uri.parse("android://${context.packageName}/files/call_notification_limits.pb"), SubscriptionConfig.DEFAULT_INSTANCE, "limits"),
      MoreExecutors.directExecutor(),
      StoreFactoryOptions.a,
    )
  private val limiter = DiagnosticNotificationLimiter(store, ClockProvider(), MoreExecutors.directExecutor())

  @Test
  fun sentNotificationStartsCooldownUntilReset() = runBlocking {
    assertTrue(limiter.isCallDiagnosticNotificationOnCooldown(SUB_ID))
    limiter.scheduleSubIdSync(SUB_ID)
    assertFalse(limiter.isCallDiagnosticNotificationOnCooldown(SUB_ID))
    // Another subscription keeps its own limits.
    assertTrue(limiter.isCallDiagnosticNotificationOnCooldown(SUB_ID + 1))
    limiter.scheduleSubIdClear(SUB_ID)
    assertTrue(limiter.isCallDiagnosticNotificationOnCooldown(SUB_ID))
  }

  @Test
  fun takenActionStartsCooldown() = runBlocking {
    limiter.scheduleSubIdRefresh(SUB_ID)
    assertFalse(limiter.isCallDiagnosticNotificationOnCooldown(SUB_ID))
  }

  private companion object {
    const val SUB_ID = 3
  }
}
