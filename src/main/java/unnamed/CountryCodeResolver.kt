package unnamed

import android.content.Context
import android.content.Intent
import android.telecom.Call
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

class CallController(
  val context: Context,
  private val networkMonitor: InCallServiceProxy,
  @JvmField val telephonyManager: TelephonyManager,
  @JvmField val telecomManager: TelecomManager,
) : Initializable {


  suspend fun resolveCountry(phoneNumber: String): Any {
    // An empty ISO string is treated as absent, so the default locale's country is used instead.
    val networkCountryIso : String? = telephonyManager.networkCountryIso.let {
      if (it.length > 0)
        it
      else
        null
    }
    val countryCode = networkCountryIso ?: Locale.getDefault().country
    // Only added calls are matched; the first whose number matches is returned.
    return (networkMonitor.events.filterIsInstance<AddedCall>()
      .first(PhoneNumberMatcher(phoneNumber, countryCode, null) as suspend (Any?) -> Boolean) as AddedCall).call
  }

  // The call body is the compiled makeCall block (SconeCoroutine case 4): an empty number gives
  // null; otherwise the wait for the added call starts before the call is placed.
  suspend fun placeCall(phoneNumber: String, subId: Int): Call? =
    coroutineScope(SconeCoroutine(phoneNumber, subId, this, null, 4) as suspend CoroutineScope.() -> Call?)

  fun showInCallScreen(showDialpad: Boolean) {
    telecomManager.showInCallScreen(showDialpad)
  }

  fun launchCavalryCallTestUi(intent: Intent) {
    context.startActivity(intent)
  }

  companion object {
    @JvmField val logger =
      kko.m("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallControllerImpl")
  }
}
