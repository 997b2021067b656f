package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.SubscriptionManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Watches the SIM subscriptions: build() gives a flow that sends the active subscriptions once at
 * the start and again on every change that SubscriptionManager reports.
 */
class SimStateChangeListener(private val context: Context) {

  /** One active subscription: its id, whether it is a private network and the default data SIM. */
  data class ActiveSubscription(val subId: Int, val isPrivate: Boolean, val isDefaultData: Boolean)

  data class SimState(val activeSubscriptions: List<ActiveSubscription>)

  private val helper = SubscriptionHelper(context)

  @SuppressLint("MissingPermission")
  fun build(): Flow<SimState> = callbackFlow {
    val subscriptionManager = context.getSystemService(SubscriptionManager::class.java)!!
    val listener =
        object : SubscriptionManager.OnSubscriptionsChangedListener() {
          override fun onSubscriptionsChanged() {
            trySend(currentState())
          }
        }
    // The listener is called once right after it is added, which sends the first state.
    subscriptionManager.addOnSubscriptionsChangedListener(Runnable::run, listener)
    awaitClose { subscriptionManager.removeOnSubscriptionsChangedListener(listener) }
  }

  private fun currentState(): SimState {
    val defaultDataSubId = SubscriptionManager.getDefaultDataSubscriptionId()
    return SimState(
        helper.activeSubscriptions().map {
          ActiveSubscription(
              it.subscriptionId,
              helper.isPrivateNetwork(it),
              it.subscriptionId == defaultDataSubId,
          )
        })
  }
}
