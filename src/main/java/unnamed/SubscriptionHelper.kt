package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.CarrierConfigManager
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the active subscriptions for the private network notifications. A subscription is a
 * private network when its MCC is 999 or its carrier config sets is_private_network_bool. It also
 * keeps, across restarts, which way the last default data switch notification went, so the sender
 * posts one only when the direction changes.
 */
class SubscriptionHelper(private val context: Context) {

  private val subscriptionManager: SubscriptionManager
    get() = context.getSystemService(SubscriptionManager::class.java)!!

  /** The active subscription with this id, or null when it is not active. */
  @SuppressLint("MissingPermission")
  fun getSubscriptionFromSubId(subId: Int): SubscriptionInfo? =
      subscriptionManager.getActiveSubscriptionInfo(subId)

  /** The lowest id among the active private network subscriptions, or -1 when there is none. */
  @SuppressLint("MissingPermission")
  fun getPrivateNetworkSubscriptionId(): Int =
      activeSubscriptions()
          .filter { isPrivateNetwork(it) }
          .minOfOrNull { it.subscriptionId } ?: SubscriptionManager.INVALID_SUBSCRIPTION_ID

  @SuppressLint("MissingPermission")
  fun activeSubscriptions(): List<SubscriptionInfo> =
      subscriptionManager.activeSubscriptionInfoList ?: emptyList()

  fun isPrivateNetwork(info: SubscriptionInfo): Boolean {
    if (info.mccString == "999") {
      return true
    }
    val config =
        context.getSystemService(CarrierConfigManager::class.java)
            ?.getConfigForSubId(info.subscriptionId) ?: return false
    return config.getBoolean("is_private_network_bool", false)
  }

  private val notificationState
    get() = context.getSharedPreferences("private_network_notification", Context.MODE_PRIVATE)

  /** Whether the last default data switch notification sent was for switching to the private network. */
  suspend fun isOnPrivateNetwork(): Boolean =
      withContext(Dispatchers.IO) { notificationState.getBoolean("on_private_network", false) }

  /** Keeps the direction of the default data switch notification just sent. */
  suspend fun setOnPrivateNetwork(onPrivateNetwork: Boolean) {
    withContext(Dispatchers.IO) {
      notificationState.edit().putBoolean("on_private_network", onPrivateNetwork).apply()
    }
  }
}
