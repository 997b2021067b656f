/*
 * Turns opportunistic mode on and off for active telephony subscriptions and keeps a DataStore
 * list of the IDs it enabled. enableOpportunistic needs an active subscription and a second user
 * profile, sets the flag after a delay when it is not already set, and then appends the ID to the
 * stored list. clearUnavailableOpportunisticSubscriptions later reads that list and, unless the
 * other profile is in quiet mode, calls disableOpportunistic for every stored ID that differs from
 * the given one. Subscription and user framework calls run on the injected coroutine context.
 */
package unnamed

import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import android.telephony.SubscriptionManager
import java.time.Duration
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.time.delay
import kotlinx.coroutines.withContext

class OpportunisticSubscriptionManager(
    val scope: CoroutineContext,
    private val repository: androidx.datastore.core.DataStore<OpportunisticSubscriptions>,
    @JvmField val subscriptionManager: SubscriptionManager,
    @JvmField val userManager: UserManager,
    private val opportunisticStore: ThermalStatsReporter,
) {
    /**
     * Enables opportunistic subscription and stores it for the managed profile.
     *
     * @param subId The subscription ID to enable as opportunistic.
     */
    suspend fun enableOpportunistic(subId: Int) {
        // Only enable opportunistic for active subscriptions
        val subscriptionInfo = withContext(scope) {
            // Returns null when subId is not an active subscription, which ends the method before
            // anything is stored.
            subscriptionManager.getActiveSubscriptionInfo(subId)
        }
        if (subscriptionInfo == null) {
            LOGGER.atWarning().with(LogMetadata.TAG, "PrivateNetwork")
                .log("Subscription %d not active", subId)
            return
        }
        val userHandle = getManagedUserHandle()
        // Without a second profile nothing is stored, even when the subscription is already
        // opportunistic.
        if (userHandle == null) {
            LOGGER.atWarning().with(LogMetadata.TAG, "PrivateNetwork")
                .log("No managed user found, not storing opportunistic subscription")
            return
        }
        // An already opportunistic subscription skips the delay and the framework call but is
        // still recorded below.
        if (!subscriptionInfo.isOpportunistic) {
            LOGGER.atFine().with(LogMetadata.TAG, "PrivateNetwork")
                .log("Setting subscription %d as opportunistic", subId)
            delay(retryDelay)
            withContext(scope) {
                subscriptionManager.setOpportunistic(true, subId)
            }
        }

        // The ID is appended on each call with no de-duplication here, so enabling the same subId
        // twice stores it twice.
        repository.updateData {
            it.copy {
                this.disabledSubscriptionIds += subId
            }
        }
    }

    /**
     * Disables opportunistic subscription and enables private network if possible.
     *
     * @param subId The subscription ID to disable as opportunistic.
     * @return true if the subscription is not opportunistic or opportunistic was disabled
     * successfully, false if the subscription is not active or disabling failed.
     */
    suspend fun disableOpportunistic(subId: Int): Boolean {
        // Only disable opportunistic for active subscriptions
        val subscriptionInfo = withContext(scope) {
            // An inactive subscription gives false at once, and the private network is left
            // untouched.
            subscriptionManager.getActiveSubscriptionInfo(subId)
        } ?: return false
        if (subscriptionInfo.isOpportunistic) {
            LOGGER.atFine().with(LogMetadata.TAG, "PrivateNetwork")
                .log("Disabling opportunistic for subscription %d", subId)
            val enabled = opportunisticStore.createSubscriptionHandler(subId)
                .enablePrivateNetwork()
            // A failure here is only logged; the return value depends on setOpportunistic alone.
            if (!enabled) {
                LOGGER.atWarning().with(LogMetadata.TAG, "PrivateNetwork")
                    .log("Failed to enable private network for subscription %d", subId)
            }

            val disabled = withContext(scope) {
                subscriptionManager.setOpportunistic(false, subId)
            }
            if (!disabled) {
                LOGGER.atWarning().with(LogMetadata.TAG, "PrivateNetwork")
                    .log("Failed to disable opportunistic for subscription %d", subId)
            }
            return disabled
        }
        // A subscription that is not opportunistic counts as success and needs no calls.
        return true
    }

    private suspend fun getManagedUserHandle(): UserHandle? = withContext(scope) {
        // Picks the first profile that is not the calling process's own user, or null when that
        // user is the only profile.
        userManager.userProfiles.firstOrNull { it != Process.myUserHandle() }
    }

    /**
     * Checks whether the managed profile is paused.
     */
    suspend fun notifyManagedProfile(): Boolean {
        val userHandle = getManagedUserHandle() ?: return false
        return withContext(scope) {
            userManager.isQuietModeEnabled(userHandle)
        }
    }

    suspend fun clearUnavailableOpportunisticSubscriptions(availableSubIds: Int?) {
        val disabledSubscriptions =
            repository.data.first().disabledSubscriptionIdsList
        if (disabledSubscriptions.isEmpty()) {
            return
        }
        // Returning here leaves the stored list unchanged, so a later call can still disable these
        // subscriptions.
        if (notifyManagedProfile()) {
            LOGGER.atFine().with(LogMetadata.TAG, "PrivateNetwork")
                .log("Managed profile is paused, skipping disable opportunistic")
            return
        }
        repository.updateData { preferences ->
            val unavailableSubIds =
                preferences.disabledSubscriptionIdsList.filter { it != availableSubIds }
            // These calls run inside the updateData transform, so the write waits for them. Their
            // results are ignored, so IDs that fail to disable are still dropped.
            unavailableSubIds.forEach { disableOpportunistic(it) }
            preferences.copy {
                disabledSubscriptionIds.clear()
                disabledSubscriptionIds +=
                    preferences.disabledSubscriptionIdsList.filter { it == availableSubIds }
            }
        }
    }

    private companion object {
        @JvmField val LOGGER = Logger6.forInjectedClassName(
            "com/google/android/apps/scone/privatenetwork/OpportunisticSubscriptionManager"
        )
        /**
         * Wait applied before setOpportunistic in enableOpportunistic.
         */
        private val retryDelay: Duration = FutureUtils2.toDuration(10)
    }
}
