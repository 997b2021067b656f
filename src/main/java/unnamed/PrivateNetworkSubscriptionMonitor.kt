/*
 * Decides which active subscription, if any, belongs to a managed private network. It fetches the
 * active subscriptions and logs them. It keeps those that isPrivateNetwork accepts, then matches
 * each one's MCC plus MNC against the names of the given profile entries, and the lowest
 * subscription ID wins. A match is returned only when another non-opportunistic subscription is
 * also active; every other path returns NoGeofenceResult. Platform queries run inside the injected
 * coroutine context.
 */
package unnamed

import android.telephony.CarrierConfigManager
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Monitors subscription data and provides up-to-date subscription state information. */
public class PrivateNetworkSubscriptionMonitor(
    @JvmField val executor: Executor,
    @JvmField val context: CoroutineContext,
    @JvmField val subscriptionManager: SubscriptionManager,
    @JvmField val carrierConfigManager: CarrierConfigManager,
    @JvmField val opportunisticSubscriptionManager: OpportunisticSubscriptionManager
) {

    /** Returns the current private network subscription state. */
    public suspend fun getPrivateNetworkSubscriptionState(managedGeofence: SubscriptionProfiles): GeofenceResult {
        // A null list ends the call here with NoGeofenceResult. An empty list ends with the same
        // result, because the filter below finds nothing.
        val subscriptionInfoList = withContext(context) { subscriptionManager.activeSubscriptionInfoList }
            ?: return NoGeofenceResult

        logger.f().h(LogTagKeys.a, "PrivateNetwork")
            .j(
                "com/google/android/apps/scone/privatenetwork/PrivateNetworkSubscriptionMonitor",
                "getPrivateNetworkSubscriptionState",
                121,
                "PrivateNetworkSubscriptionMonitor.kt"
            )
            .v(
                "Active subscriptions: %s", subscriptionInfoList.map {
                    // Each entry renders like {id=1 mcc=999 mnc=01 isOpportunistic=false
                    // isPrivateNetwork=true}. The list is built before the log call receives it,
                    // and isPrivateNetwork runs here and again in the filter, so a non-999
                    // subscription's carrier config is fetched twice.
                    buildString {
                        append("{id=${it.subscriptionId}")
                        append(" mcc=${it.mccString}")
                        append(" mnc=${it.mncString}")
                        append(" isOpportunistic=${it.isOpportunistic}")
                        append(" isPrivateNetwork=${isPrivateNetwork(it)}}")
                    }
                }
            )

        val privateNetworkSubscriptionInfo = subscriptionInfoList.filter {
            isPrivateNetwork(it)
        }
        // Sorting by ID makes the lowest matching subscription win: if subscriptions 3 and 1 both
        // match entries, the result carries ID 1. An entry matches when its name equals MCC
        // followed by MNC, for example MCC 310 and MNC 260 match the name 310260.
        val geofenceResult = privateNetworkSubscriptionInfo
            .sortedBy { it.subscriptionId }
            .asSequence()
            .mapNotNull { subscription ->
                (managedGeofence.entries as List<RestrictionProto>).find {
                    "${subscription.mccString}${subscription.mncString}" == it.name
                }?.let {
                    ManagedGeofenceResult(subscription.subscriptionId, it)
                }
            }
            .firstOrNull() ?: NoGeofenceResult

        // Only a match goes through the second-subscription check below; NoGeofenceResult is
        // returned unchanged.
        if (geofenceResult !is ManagedGeofenceResult) {
            return geofenceResult
        }
        // The private network is only reported when another non-opportunistic subscription
        // is active as well (DSDS).
        if (
            subscriptionInfoList.none {
                // Example: matched subscription 1 plus non-opportunistic subscription 2 passes. If
                // 2 were opportunistic or absent, no subscription qualifies and NoGeofenceResult
                // is returned.
                it.subscriptionId != geofenceResult.subscriptionId && !it.isOpportunistic
            }
        ) {
            logger.f().h(LogTagKeys.a, "PrivateNetwork")
                .j(
                    "com/google/android/apps/scone/privatenetwork/PrivateNetworkSubscriptionMonitor",
                    "getPrivateNetworkSubscriptionState",
                    154,
                    "PrivateNetworkSubscriptionMonitor.kt"
                )
                .s("No DSDS found, returning Unprovisioned state.")
            return NoGeofenceResult
        }

        return geofenceResult
    }

    /**
     * Returns true for MCC 999 without reading carrier config. Otherwise it returns the
     * is_private_network_bool value from this subscription's carrier config, and a missing config
     * or key counts as false.
     */
    suspend fun isPrivateNetwork(subscriptionInfo: SubscriptionInfo): Boolean {
        return if (subscriptionInfo.mccString.equals("999")) {
            // Subscriptions with MCC 999 always count as private networks.
            true
        } else {
            // Runs in the injected context, like the subscription list query.
            val carrierConfig = withContext(context) {
                carrierConfigManager.getConfigForSubId(subscriptionInfo.subscriptionId)
            }
            carrierConfig?.getBoolean("is_private_network_bool", false) ?: false
        }
    }

    public companion object {
        private val logger =
            kko.m("com/google/android/apps/scone/privatenetwork/PrivateNetworkSubscriptionMonitor")
    }
}
