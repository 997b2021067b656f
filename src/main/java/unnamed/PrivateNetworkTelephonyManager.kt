/*
 * Wraps one subscription's telephony manager to send updateAvailableNetworks requests for it.
 * enablePrivateNetwork sends a single high-priority entry for the subscription, and
 * enableSubscriptionNetworks sends an empty list; both return false at once if the subscription is
 * not active. The shared retry helper turns the callback-based platform call into a suspending
 * one. It tries up to three times, five seconds apart, and logs the final result code. A companion
 * helper checks a service state for packet-switched cellular registration without roaming.
 */
package unnamed

import android.content.Context
import android.telephony.AccessNetworkConstants
import android.telephony.AvailableNetworkInfo
import android.telephony.NetworkRegistrationInfo
import android.telephony.ServiceState
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import java.time.Duration
import java.util.concurrent.Executor
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.time.delay
import kotlinx.coroutines.withContext

/**
 * Every member acts on the one subscriptionId given here. Platform calls run in callbackContext,
 * and telephony delivers its result callback on executor.
 */
public class PrivateNetworkTelephonyManager(
    @JvmField internal val subscriptionId: Int,
    @JvmField internal val context: Context,
    @JvmField internal val executor: Executor,
    @JvmField internal val callbackContext: CoroutineContext,
    @JvmField internal val subscriptionManager: SubscriptionManager,
) {
    /**
     * Created on first use and bound to subscriptionId, so every request through it targets that
     * subscription. The !! throws if the system service is unavailable.
     */
    public val telephonyManager: TelephonyManager by lazy {
        context.getSystemService(TelephonyManager::class.java)!!.createForSubscriptionId(subscriptionId)
    }

    public suspend fun enableSubscriptionNetworks(): Boolean {
        // If the subscription is not active, this returns false before any telephony request is
        // made.
        withContext(callbackContext) {
            subscriptionManager.getActiveSubscriptionInfo(subscriptionId)
        } ?: return false
        return updateAvailableNetworksWithRetry(emptyList())
    }

    public suspend fun enablePrivateNetwork(): Boolean {
        val subscriptionInfo = withContext(callbackContext) {
            subscriptionManager.getActiveSubscriptionInfo(subscriptionId)
        } ?: return false
        val mccString = subscriptionInfo.mccString
        val mncString = subscriptionInfo.mncString
        // A subscription without an MCC or MNC is logged and skipped. let discards the log chain's
        // value and returns false.
        if (mccString.isNullOrBlank() || mncString.isNullOrBlank()) {
            return logger.h().h(LogTagKeys.a, "PrivateNetwork")
                .j(
                    "com/google/android/apps/scone/privatenetwork/PrivateNetworkTelephonyManager",
                    "enablePrivateNetwork",
                    104,
                    "PrivateNetworkTelephonyManager.kt",
                )
                .t(
                    "Subscription %d has empty MCC or MNC, skipping scan",
                    subscriptionInfo.subscriptionId,
                ).let { false }
        }

        // The entry sets only the subscription ID and high priority.
        val networkInfo = AvailableNetworkInfo.Builder(subscriptionId)
            .setPriority(AvailableNetworkInfo.PRIORITY_HIGH)
            .build()

        return updateAvailableNetworksWithRetry(listOf(networkInfo))
    }

    private suspend fun updateAvailableNetworksWithRetry(
        availableNetworks: List<AvailableNetworkInfo>,
    ): Boolean {
        val maxTries = 3
        val retryDelay: Duration = Duration.ofSeconds(5)
        // Every run of the loop overwrites this before it is read, so after three failures it
        // holds the last attempt's code.
        var result = 1

        repeat(maxTries) { attempt ->
            logger.f().h(LogTagKeys.a, "PrivateNetwork")
                .j(
                    "com/google/android/apps/scone/privatenetwork/PrivateNetworkTelephonyManager",
                    "updateAvailableNetworksWithRetry",
                    137,
                    "PrivateNetworkTelephonyManager.kt",
                )
                .L(
                    "updateAvailableNetworks for subscription %s, networks %s, attempt %d",
                    subscriptionId,
                    availableNetworks,
                    attempt + 1,
                )

            result = withContext(callbackContext) {
                // Suspends until telephony calls the callback on executor, then resumes with the
                // result code it passed.
                suspendCancellableCoroutine<Int> { continuation ->
                    val resultCallback = object : Consumer<Int> {
                        override fun accept(result: Int) {
                            continuation.resume(result)
                        }
                    }

                    telephonyManager.updateAvailableNetworks(
                        availableNetworks,
                        executor,
                        resultCallback,
                    )
                }
            }

            // Success returns true at once and skips the remaining attempts. Any other code counts
            // as a failure.
            if (result == TelephonyManager.UPDATE_AVAILABLE_NETWORKS_SUCCESS) {
                recordUpdateAvailableNetworksResult(result)
                return true
            }

            // There is no wait after the final attempt. With three tries, waits follow only
            // attempts 1 and 2, so a full failure spends about 10 seconds in delays.
            if (attempt + 1 < maxTries) {
                logger.h().h(LogTagKeys.a, "PrivateNetwork")
                    .j(
                        "com/google/android/apps/scone/privatenetwork/PrivateNetworkTelephonyManager",
                        "updateAvailableNetworksWithRetry",
                        163,
                        "PrivateNetworkTelephonyManager.kt",
                    )
                    .u("Failed to updateAvailableNetworks, retrying in %d seconds", retryDelay.seconds)
                delay(retryDelay)
            }
        }
        // Reached only when every attempt failed, so the code logged here is the failing one.
        recordUpdateAvailableNetworksResult(result)
        return false
    }

    /** Logs the result code that telephony gave for the last attempt of an update. */
    private fun recordUpdateAvailableNetworksResult(result: Int) {
        logger.f().h(LogTagKeys.a, "PrivateNetwork")
            .j(
                "com/google/android/apps/scone/privatenetwork/PrivateNetworkTelephonyManager",
                "recordUpdateAvailableNetworksResult",
                0,
                "PrivateNetworkTelephonyManager.kt",
            )
            .L("updateAvailableNetworks for subscription %s gave result %s", subscriptionId, result)
    }

    public companion object {
        @JvmField val logger =
            kko.m("com/google/android/apps/scone/privatenetwork/PrivateNetworkTelephonyManager")

        @JvmStatic
        public fun isRegisteredNonRoaming(serviceState: ServiceState): Boolean {
            val reg = serviceState.getNetworkRegistrationInfo(
                NetworkRegistrationInfo.DOMAIN_PS,
                AccessNetworkConstants.TRANSPORT_TYPE_WWAN,
            )
            return reg?.isNetworkRegistered == true && reg.isNetworkRoaming == false
        }
    }
}
