package unnamed

import android.app.NotificationManager
import android.content.Intent
import android.os.PersistableBundle
import android.os.UserManager
import android.telephony.CarrierConfigManager
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import androidx.datastore.core.DataStore
import com.google.android.apps.scone.SconeApplication
import com.google.android.apps.scone.privatenetwork.SuppressDefaultDataSwitchNotificationReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/**
 * Which subscription is the private network: a private one (MCC 999, or marked so by its carrier
 * config) whose PLMN names a managed profile, the lowest id first, and only while another
 * non-opportunistic SIM is active beside it (DSDS). The default data switch notification is posted
 * only when its direction changes and the user has not opted out; the ask-connection notification
 * answers false when denied and is dismissed once answered; each blocking condition
 * marks a matched private network unavailable.
 */
@RunWith(RobolectricTestRunner::class)
class PrivateNetworkRulesTest {
  private val context = RuntimeEnvironment.getApplication()
  private val subscriptionManager = context.getSystemService(SubscriptionManager::class.java)!!
  private val carrierConfigManager = context.getSystemService(CarrierConfigManager::class.java)!!
  private val profile = config { name = "99901" }

  private fun sub(id: Int, mcc: String, mnc: String, opportunistic: Boolean = false): SubscriptionInfo =
    SubscriptionInfoBuilder.newBuilder().setId(id).setMcc(mcc).setMnc(mnc).setIsOpportunistic(opportunistic)
      .buildSubscriptionInfo()

  /** The opportunistic manager is only held by the monitor; its store is never read here. */
  private val monitor = PrivateNetworkSubscriptionMonitor(
    Runnable::run, EmptyCoroutineContext, subscriptionManager, carrierConfigManager,
    OpportunisticSubscriptionManager(EmptyCoroutineContext,
      object : DataStore<OpportunisticSubscriptions> {
        override val data: Flow<OpportunisticSubscriptions> = emptyFlow()
        override suspend fun updateData(transform: suspend (OpportunisticSubscriptions) -> OpportunisticSubscriptions) =
          throw UnsupportedOperationException()
      },
      subscriptionManager, context.getSystemService(UserManager::class.java)!!, ThermalStatsReporter()))

  private fun profiles(vararg profile: RestrictionProto): SubscriptionProfiles {
    val profiles = SubscriptionProfiles.DEFAULT_INSTANCE.toBuilder<MessageBuilder>().j() as SubscriptionProfiles
    profiles.entries = lpu<Any>().apply { addAll(profile) }
    return profiles
  }

  /** The state for these subscriptions; only markedPrivate's carrier config says "private network". */
  private fun state(profile: RestrictionProto, vararg subs: SubscriptionInfo, markedPrivate: Int = -1): GeofenceResult {
    shadowOf(subscriptionManager).setActiveSubscriptionInfos(*subs)
    for (sub in subs) {
      shadowOf(carrierConfigManager).setConfigForSubId(sub.subscriptionId,
        PersistableBundle().apply { if (sub.subscriptionId == markedPrivate) putBoolean("is_private_network_bool", true) })
    }
    return runBlocking { monitor.getPrivateNetworkSubscriptionState(profiles(profile)) }
  }

  @Test
  fun theLowestMatchingPrivateSubscriptionIsChosenBesideAPublicSim() {
    assertEquals(ManagedGeofenceResult(3, profile), state(profile, sub(7, "999", "01"), sub(3, "999", "01"), sub(1, "310", "260")))
  }

  @Test
  fun aPrivateSubscriptionWhosePlmnNamesNoProfileGivesNone() {
    assertEquals(NoGeofenceResult, state(profile, sub(3, "999", "02"), sub(1, "310", "260")))
  }

  @Test
  fun carrierConfigMarksAPrivateNetworkAndOnlyItsMark() {
    val plmn = config { name = "310999" }
    assertEquals(NoGeofenceResult, state(plmn, sub(4, "310", "999"), sub(1, "310", "260")))
    assertEquals(ManagedGeofenceResult(4, plmn), state(plmn, sub(4, "310", "999"), sub(1, "310", "260"), markedPrivate = 4))
  }

  @Test
  fun withoutAnotherNonOpportunisticSimThereIsNoPrivateNetwork() {
    assertEquals(NoGeofenceResult, state(profile, sub(3, "999", "01"), sub(5, "310", "260", opportunistic = true)))
  }

  /** Sends the notification the way PrivateNetworkManager.sendNotification does; true if one was posted. */
  private fun posted(notifier: DefaultDataSwitchNotifier, toPrivateNetwork: Boolean): Boolean = runBlocking {
    val manager = context.getSystemService(NotificationManager::class.java)!!
    manager.cancelAll()
    notifier.scope.async(notifier.ioContext,
      block = SendNotificationCoroutine(notifier, toPrivateNetwork, 3, null) as suspend CoroutineScope.() -> Unit).await()
    shadowOf(manager).allNotifications.isNotEmpty()
  }

  @Test
  fun defaultDataSwitchIsNotifiedOnceEachWayAndNotAfterOptingOut() {
    shadowOf(subscriptionManager).setActiveSubscriptionInfos(
      SubscriptionInfoBuilder.newBuilder().setId(3).setMcc("999").setMnc("01").setDisplayName("Campus").buildSubscriptionInfo())
    val receiver = SuppressDefaultDataSwitchNotificationReceiver()
    ((context as SconeApplication).component as SatelliteComponent).onDefaultDataSwitchNotification(receiver)
    val notifier = receiver.notificationManager

    // Not on the private network yet: switching away from it says nothing.
    assertFalse(posted(notifier, false))
    assertTrue(posted(notifier, true))
    val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications[0]
    assertEquals("Mobile data switched to Campus", notification.extras.getCharSequence("android.title").toString())
    assertFalse(posted(notifier, true))
    assertTrue(posted(notifier, false))

    runBlocking { receiver.settingsStore.setOptedOut(true) }
    assertFalse(posted(notifier, true))
  }

  @Test
  fun askConnectionDeniedAnswersFalseAndIsDismissed() = runBlocking {
    val notifier = PrivateNetworkNotifier(context, ((context as SconeApplication).component as SatelliteComponent).settingsRepository())
    val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
    val prefix = "com.google.android.apps.scone.privatenetwork."

    val denied = async(start = CoroutineStart.UNDISPATCHED) { notifier.showNotification(true) }
    assertEquals("Use the private network? It connects automatically.",
      manager.allNotifications.single().extras.getCharSequence("android.text").toString())
    notifier.handleResponseIntent(Intent(prefix + "ACTION_CONNECT_DENIED"))
    assertFalse(denied.await())
    assertTrue(manager.allNotifications.isEmpty())
    // A confirmation answers true: PrivateNetworkReceiversTest sends it as the broadcast it is.
  }

  @Test
  fun eachBlockingConditionMarksAMatchedPrivateNetworkUnavailable() = runBlocking {
    val matched = ManagedGeofenceResult(3, profile)
    val blocked = ManagedGeofenceResult(3, profile, cause = 2, availability = 2)
    suspend fun through(kind: Int, value: Any) = CombinedFlow(flowOf(value), matched, kind).first()

    // Airplane mode (0), emergency callback mode (2), mobile data off (3), a call (4).
    assertEquals(blocked, through(0, true))
    assertEquals(matched, through(0, false))
    assertEquals(blocked, through(2, true))
    assertEquals(matched, through(2, false))
    assertEquals(blocked, through(3, false))
    assertEquals(matched, through(3, true))
    assertEquals(blocked, through(4, 1))
    assertEquals(matched, through(4, 0))
    // Only entering (transition 1) keeps the geofence; any other transition puts the device outside.
    assertEquals(matched.update(2, true), through(5, GeofenceEvent(2)))
    assertEquals(matched, through(5, GeofenceEvent(1)))
    // Any network mode but PRIVATE makes it unavailable for cause 1.
    assertEquals(ManagedGeofenceResult(3, profile, cause = 1, availability = 2), through(6, NetworkMode.DEFAULT))
    assertEquals(matched, through(6, NetworkMode.PRIVATE))
  }
}
