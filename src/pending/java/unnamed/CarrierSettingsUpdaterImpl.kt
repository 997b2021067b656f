package unnamed

import android.content.Context
import `j$`.time.Duration
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class CarrierSettingsUpdaterImpl(
  val context: Context,
  private val coroutineContext: CoroutineContext,
) {
  suspend fun requestCarrierSettingsUpdate(subId: Int) {
    withContext(
      coroutineContext,
      CarrierSettingsUpdateBlock(subId, this, null, 0))
  }

  suspend fun requestCarrierSettingsUpdateForced(subId: Int) {
    withContext(
      coroutineContext,
      CarrierSettingsUpdateBlock(subId, this, null, 2, null))
  }

  suspend fun waitForOtaCompletion(subId: Int, timeout: Duration, waitTimeout: Duration): Boolean {
    val timeoutMillis = timeout.toMillis()
    val result =
      withTimeoutOrNull(
        timeoutMillis,
        OtaCompletionWaitBlock(this, subId, waitTimeout, null, 1))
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
    val logger: Logger =
      Logger.create("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/CarrierSettingsUpdaterImpl")
  }
}
