/*
 * Runs carrier settings update requests and waits for their completion per subscription. Both
 * request methods switch to the injected coroutineContext and run a SubscriptionSuspendLambda for
 * the sub id. waitForOtaCompletion runs a CarrierSettingsWaitCoroutine under an overall time limit
 * and turns expiry into false.
 */
package unnamed

import android.content.Context
import java.time.Duration
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class CarrierSettingsUpdaterImpl(
  @JvmField val context: Context,
  private val coroutineContext: CoroutineContext,
) {
  /**
   * Java callers see this method as isOtaInProgress. The forced variant below differs only in the
   * arguments passed to SubscriptionSuspendLambda.
   */
  @JvmName("isOtaInProgress")
  suspend fun requestCarrierSettingsUpdate(subId: Int): Boolean {
    return withContext(
      coroutineContext,
      SubscriptionSuspendLambda(subId, this, null, 0) as suspend CoroutineScope.() -> Boolean)
  }

  suspend fun requestCarrierSettingsUpdateForced(subId: Int): Boolean {
    return withContext(
      coroutineContext,
      SubscriptionSuspendLambda(subId, this, null, 2, null) as suspend CoroutineScope.() -> Boolean)
  }

  /**
   * timeout caps the whole wait, while waitTimeout is passed to the coroutine. For example, a 30 s
   * timeout returns false after 30 s even if waitTimeout is longer.
   */
  suspend fun waitForOtaCompletion(subId: Int, timeout: Duration, waitTimeout: Duration): Boolean {
    val timeoutMillis = timeout.toMillis()
    val result =
      withTimeoutOrNull(
        timeoutMillis,
        CarrierSettingsWaitCoroutine(this, subId, waitTimeout, null, 1) as suspend CoroutineScope.() -> Boolean)
    // The block returns a non-null Boolean, so null here only means the cap expired.
    if (result != null) {
      return result
    }
    logger
      .atError()
      .withLogSite(
        "com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/CarrierSettingsUpdaterImpl",
        "waitForOtaCompletion",
        79,
        "CarrierSettingsUpdaterImpl.kt")
      .logInt("Carrier settings update timed out for subId: %d", subId)
    return false
  }

  companion object {
    @JvmField val logger: Logger =
      Logger.forClassName("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/CarrierSettingsUpdaterImpl")
  }
}
