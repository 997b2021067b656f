/*
 * Builds PrivateNetworkTelephonyManager for subscription 5 with an executor that counts the work
 * handed to it. In the first test no subscription is active: the call returns false and the
 * executor is never used. In the second, shadow telephony first answers aborted, and the executor
 * switches that answer to success after running its first task. The test then expects true after
 * exactly two attempts.
 */
package unnamed

import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager

/**
 * The private network's telephony manager asks telephony for its networks only for an active
 * subscription, and after a failed update waits and tries again until telephony accepts one.
 */
@RunWith(RobolectricTestRunner::class)
class PrivateNetworkTelephonyManagerTest {
  /**
   * Used both to build the manager and as the id of the active subscription.
   */
  private val subId = 5
  private val context = RuntimeEnvironment.getApplication()
  private val subscriptionManager = context.getSystemService(SubscriptionManager::class.java)!!
  private val telephony = shadowOf(context.getSystemService(TelephonyManager::class.java))
  /**
   * Incremented by each test executor; it starts at 0 per test, since JUnit builds a new instance
   * for each test.
   */
  private var attempts = 0

  private fun manager(executor: Executor) =
    PrivateNetworkTelephonyManager(subId, context, executor, EmptyCoroutineContext, subscriptionManager)

  @Test
  fun inactiveSubscriptionGivesFalseWithoutAnUpdate() = runBlocking {
    // The executor counts and then runs inline; 0 attempts shows nothing was handed to it.
    assertFalse(manager { attempts++; it.run() }.enableSubscriptionNetworks())
    assertEquals(0, attempts)
  }

  @Test
  fun retriesAFailedUpdateAndResumesWithTheSuccess() = runBlocking {
    shadowOf(subscriptionManager).setActiveSubscriptionInfos(
      ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(subId).setMcc("999").setMnc("99").buildSubscriptionInfo()
    )
    // Subscription 5 resolves to the shadowed manager, so the callback results set on it apply.
    telephony.setTelephonyManagerForSubscriptionId(subId, context.getSystemService(TelephonyManager::class.java))
    // The first update attempt is answered as aborted.
    telephony.setUpdateAvailableNetworksCallbackResult(TelephonyManager.UPDATE_AVAILABLE_NETWORKS_ABORTED)
    val executor = Executor {
      attempts++
      it.run()
      // Set after the task runs, so only the second attempt sees success, which gives 2 attempts.
      telephony.setUpdateAvailableNetworksCallbackResult(TelephonyManager.UPDATE_AVAILABLE_NETWORKS_SUCCESS)
    }
    assertTrue(manager(executor).enablePrivateNetwork())
    assertEquals(2, attempts)
  }
}
