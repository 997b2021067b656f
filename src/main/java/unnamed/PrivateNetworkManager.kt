package unnamed

import android.content.Context
import android.os.PersistableBundle
import android.os.Trace
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import java.time.Duration
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class PrivateNetworkManager(
    @JvmField val context: Context,
    private val coroutineContext: CoroutineScope,
    @JvmField val executor: Executor,
    @JvmField val callbackContext: CoroutineContext,
    val ioDispatcher: CoroutineContext,
    val settingsStore: GeofenceMonitor,
    private val configProvider: PrivateNetworkProfileRepository,
    private val networkStateSource: PrivateNetworkSubscriptionMonitor,
    @JvmField val subscriptionRepository: ThermalStatsReporter,
    val settingsRepository: LocationServiceMonitor,
    val telephonyHelper: AirplaneModeTracker,
    private val notificationController: DefaultDataSwitchNotifier,
    private val confirmationHandler: PrivateNetworkNotifier,
    @JvmField val subscriptionStateHolder: ThermalStatsReporter,
    private val subscriptionSwitcher: OpportunisticSubscriptionManager,
    val geofenceController: ConnectionController,
    private val activeStateHolder: PrivateNetworkStateStore,
    val availableNetworksProvider: MobileDataTracker,
    val lifecycleCallbacks: EmergencyCallbackModeTracker,
) {

    companion object {
        @JvmField val LOGGER: kko = kko.m("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager")
        @JvmField val interval: Duration = FutureUtils2.toDuration(2)
        private val switchTimeout: Duration = FutureUtils2.toDuration(5)
        @JvmField val pollDelay: Duration = FutureUtils2.toDuration(5)
        private val onsRetryDelay: Duration = FutureUtils2.toDuration(10)
    }

    private val telephonyManagerLazyImpl = lazy(SystemServiceProvider(this, 6))
    private val subscriptionManagerLazyImpl = lazy(SystemServiceProvider(this, 7))
    val deferredLazyImpl = lazy(SystemServiceProvider(this, 8))

    val telephonyManager: TelephonyManager
        get() = telephonyManagerLazyImpl.value as TelephonyManager

    val subscriptionManager: SubscriptionManager
        get() = subscriptionManagerLazyImpl.value as SubscriptionManager

    suspend fun isPrivateNetwork(subscriptionInfo: SubscriptionInfo): Boolean {
        // MCC 999 always counts as a private network
        if (subscriptionInfo.mccString == "999") {
            return true
        }
        val persistableBundle = withContext(
            this.ioDispatcher,
            SubscriptionCoroutine(this, subscriptionInfo, null, 0) as suspend CoroutineScope.() -> Any?
        )
        return (persistableBundle as PersistableBundle).getBoolean("is_private_network_bool", false)
    }

    suspend fun setPreferredOpportunisticDataSubscription(subscriptionId: Int): Int {
        return try {
            withTimeout(
                switchTimeout.toMillis(),
                VoiceRecoveryCoroutine(this, subscriptionId, null, 7) as suspend CoroutineScope.() -> Any?
            ) as Int
        } catch (e: TimeoutCancellationException) {
            LOGGER.h().h(LogTagKeys.a, "PrivateNetwork").i(e)
                .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "setPreferredOpportunisticDataSubscription", 282, "PrivateNetworkManager.kt")
                .t("Timeout switching opportunistic data to %d", subscriptionId)
            -1
        }
    }

    suspend fun start() {
        if (!PrivateNetworkFeaturesKt.isEnabled()) {
            handleConfiguration(NoGeofenceResult)
            return
        }

        LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
            .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "start", 95, "PrivateNetworkManager.kt")
            .s("PrivateNetworkManager started")

        Trace.beginAsyncSection("PrivateNetwork:ActiveLifecycle", 0)

        if (!waitForOnsReady()) {
            Trace.endAsyncSection("PrivateNetwork:ActiveLifecycle", 0)
            return
        }

        syncInitialPrivateNetworkState()

        val managerRepo = this.configProvider
        val networkMonitor = this.networkStateSource
        val profileFlow = (managerRepo as DefaultPrivateNetworkProfileRepository).profileFlow
        val subscriptionsFlow = profileFlow.transformLatest(PrivateNetworkSuspendLambda(null, networkMonitor, 0) as suspend FlowCollector<Any?>.(Any?) -> Unit)
        val selectorFour = PrivateNetworkLambda(this, 4, null as IntArray?)
        val selectedFlowFour = subscriptionsFlow.onEach(selectorFour as suspend (Any?) -> Unit)
        val wrappedFlow = WrappedFlow(selectedFlowFour, 6)
        val flowLambda = ProvisioningStateLogReference(this)
        val lambdaFlow = wrappedFlow.onEach(flowLambda as suspend (Any?) -> Unit)
        val suspendBlock = SuspendBlock(this, null, 17, null)
        val blockFlow = lambdaFlow.onEach(suspendBlock as suspend (Any?) -> Unit)
        val selectorFive = PrivateNetworkLambda(this, 5, null as BooleanArray?)
        val selectedFlowFive = blockFlow.onEach(selectorFive as suspend (Any?) -> Unit)
        val latestTwo = selectedFlowFive.transformLatest(PrivateNetworkSuspendLambda(null, this, 2) as suspend FlowCollector<Any?>.(Any?) -> Unit)
        val latestThree = latestTwo.transformLatest(PrivateNetworkSuspendLambda(null, this, 3, null as ByteArray?) as suspend FlowCollector<Any?>.(Any?) -> Unit)
        val selectorTwo = PrivateNetworkLambda(this, 2, null as CharArray?)
        val distinctFlow = nul.a(latestThree, selectorTwo)
        val latestFour = distinctFlow.transformLatest(PrivateNetworkSuspendLambda(null, this, 4, null as CharArray?) as suspend FlowCollector<Any?>.(Any?) -> Unit)
        val latestFive = latestFour.transformLatest(PrivateNetworkSuspendLambda(null, this, 5, null as ShortArray?) as suspend FlowCollector<Any?>.(Any?) -> Unit)
        val latestSix = latestFive.transformLatest(PrivateNetworkSuspendLambda(null, this, 6, null as IntArray?) as suspend FlowCollector<Any?>.(Any?) -> Unit)
        val latestSeven = latestSix.transformLatest(PrivateNetworkSuspendLambda(null, this, 7, null as BooleanArray?) as suspend FlowCollector<Any?>.(Any?) -> Unit)
        val latestEight = latestSeven.transformLatest(PrivateNetworkSuspendLambda(null, this, 8, null as FloatArray?) as suspend FlowCollector<Any?>.(Any?) -> Unit)
        val selectorThree = PrivateNetworkLambda(this, 3, null as ShortArray?)
        val selectedFlowThree = latestEight.onEach(selectorThree as suspend (Any?) -> Unit)
        val latestNine = selectedFlowThree.transformLatest(PrivateNetworkSuspendLambda(null, this, 9, null as Array<ByteArray>?) as suspend FlowCollector<Any?>.(Any?) -> Unit)
        val lifecycleFlow = latestNine.onCompletion(ActiveLifecycleEndLambda(null) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)

        lifecycleFlow.launchIn(this.coroutineContext)
    }

    suspend fun syncInitialPrivateNetworkState() {
        val activeId = SubscriptionManager.getActiveDataSubscriptionId()

        val infoResult = withContext(
            this.ioDispatcher,
            SubscriptionSuspendLambda(this, activeId, null, 11) as suspend CoroutineScope.() -> Any?
        )

        val wasOnPrivateNetwork = if (infoResult == null) {
            false
        } else {
            isPrivateNetwork(infoResult as SubscriptionInfo)
        }

        LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
            .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "syncInitialPrivateNetworkState", 140, "PrivateNetworkManager.kt")
            .v("Synced initial wasOnPrivateNetwork state to: %b", wasOnPrivateNetwork)

        this.activeStateHolder.setWasOnPrivateNetwork(wasOnPrivateNetwork)
    }

    suspend fun waitForOnsReady(): Boolean {
        val maxRetries = 30
        repeat(maxRetries) { index ->
            try {
                val opportunisticSubId = this.telephonyManager.getPreferredOpportunisticDataSubscription()
                if (opportunisticSubId != -1) {
                    LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
                        .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "waitForOnsReady", 151, "PrivateNetworkManager.kt")
                        .s("ONS ready")
                    return true
                }

                LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
                    .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "waitForOnsReady", 154, "PrivateNetworkManager.kt")
                    .t("ONS not ready at attempt %d", index)
            } catch (e: IllegalStateException) {
                LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
                    .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "waitForOnsReady", 157, "PrivateNetworkManager.kt")
                    .s("ONS not ready, waiting...")
            }
            kotlinx.coroutines.delay(onsRetryDelay.toMillis())
        }

        LOGGER.h().h(LogTagKeys.a, "PrivateNetwork")
            .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "waitForOnsReady", 161, "PrivateNetworkManager.kt")
            .t("ONS not ready after %d attempts", maxRetries)
        return false
    }

    suspend fun confirmPrivateNetworkConnection(
        errorState: ManagedConfigurationGrpc,
        isGeofenceSwitching: Boolean,
    ): ManagedConfigurationGrpc {
        if (errorState !is ManagedGeofenceResult) {
            return errorState
        }

        if (isGeofenceSwitching) {
            LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
                .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "confirmPrivateNetworkConnection", 548, "PrivateNetworkManager.kt")
                .s("Geofence switching is enabled, skipping confirmation")
            return errorState
        }

        if (errorState.profile.flag) {
            LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
                .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "confirmPrivateNetworkConnection", 553, "PrivateNetworkManager.kt")
                .s("Organization owned device, skipping confirmation")
            return errorState
        }

        val activeSubId = withContext(
            this.ioDispatcher,
            SuspendTask(this, null, 15) as suspend CoroutineScope.() -> Any?
        ) as Int

        if (activeSubId == errorState.subscriptionId) {
            LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
                .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "confirmPrivateNetworkConnection", 560, "PrivateNetworkManager.kt")
                .s("Already connected to private network, skipping confirmation")
            return errorState
        }

        LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
            .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "confirmPrivateNetworkConnection", 564, "PrivateNetworkManager.kt")
            .s("Requesting user confirmation for switching to private network")

        val needsReconfirmation = this.activeStateHolder.needsReconfirmation()
        val userConfirmed = this.confirmationHandler.showNotification(needsReconfirmation)

        if (needsReconfirmation) {
            this.activeStateHolder.setNeedsReconfirmation(false)
        }

        if (userConfirmed) {
            return errorState
        }

        // Declined: leave the private network for this subscription
        subscriptionRepository.createSubscriptionHandler(errorState.subscriptionId).enableSubscriptionNetworks()

        return ManagedGeofenceResult.copyWith(errorState, 3, 2)
    }

    suspend fun sendNotification(activeSubId: Int, state: ManagedConfigurationGrpc) {
        if (state is NoGeofenceResult) {
            LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
                .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "sendNotification", 478, "PrivateNetworkManager.kt")
                .s("Private network is unprovisioned, canceling notification.")
            this.notificationController.cancelNotification()
            this.activeStateHolder.setWasOnPrivateNetwork(false)
            return
        }

        if (state is ManagedGeofenceResult) {
            if (state.subscriptionId != activeSubId) {
                LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
                    .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "sendNotification", 487, "PrivateNetworkManager.kt")
                    .s("Active data subscription is not private network yet, skipping notification.")
                return
            }
        }

        if (!this.telephonyManager.isDataEnabled()) {
            LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
                .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "sendNotification", 492, "PrivateNetworkManager.kt")
                .s("Mobile data is disabled, not sending any notification.")
            return
        }

        val hasPublic = withContext(
            this.ioDispatcher,
            AnySubscriptionCheckCoroutine(this, null) as suspend CoroutineScope.() -> Any?
        ) as kotlin.Boolean

        if (!hasPublic) {
            LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
                .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "sendNotification", 505, "PrivateNetworkManager.kt")
                .s("No active public SIM found, skipping notification.")
            return
        }

        val isGeofenceSwitched = state is ManagedGeofenceResult
        val targetSubId = when (state) {
            is ManagedGeofenceResult -> state.subscriptionId
            is InactiveGeofenceResult -> state.subscriptionId
            else -> throw NoWhenBranchMatchedException()
        }

        val notifier = this.notificationController
        notifier.scope.async(
            notifier.ioContext,
            block = SendNotificationCoroutine(notifier, isGeofenceSwitched, targetSubId, null) as suspend CoroutineScope.() -> Unit
        ).await()
    }

    suspend fun reconcileNetworkState(state: ManagedConfigurationGrpc) {
        withContext(this.ioDispatcher, SubscriptionCoroutine(state, this, null, 2) as suspend CoroutineScope.() -> Any?)

        if (state is InactiveGeofenceResult) {
            if (state.enabled) {
                subscriptionRepository.createSubscriptionHandler(state.subscriptionId).enableSubscriptionNetworks()
            }
        }
    }

    suspend fun updateAvailableNetworks(state: ManagedConfigurationGrpc): ManagedConfigurationGrpc {
        LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
            .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "updateAvailableNetworks", 200, "PrivateNetworkManager.kt")
            .v("updateAvailableNetworks: %s", state)

        var currentState = state

        if (state is InactiveGeofenceResult && !state.enabled) {
            subscriptionRepository.createSubscriptionHandler(state.subscriptionId).enableSubscriptionNetworks()
        }

        if (currentState !is ManagedGeofenceResult) {
            return currentState
        }

        val enabled = subscriptionRepository.createSubscriptionHandler(currentState.subscriptionId).enablePrivateNetwork()

        if (!enabled) {
            LOGGER.h().h(LogTagKeys.a, "PrivateNetwork")
                .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "updateAvailableNetworks", 212, "PrivateNetworkManager.kt")
                .t("Failed to enable private network for current subscription %d", currentState.subscriptionId)

            currentState = ManagedGeofenceResult.copyWith(currentState, 0, 3)
        }

        return currentState
    }

    suspend fun syncNetworkConfig(managedConfig: ManagedConfigurationGrpc) {
        if (managedConfig !is ManagedGeofenceResult) {
            return
        }

        val geofence = managedConfig.profile
        if (geofence.flag) {
            return
        }

        val storedConfig = this.activeStateHolder.readStoredProfiles()

        val storedGeofence = storedConfig.profiles.firstOrNull { it.name == geofence.name }

        // A stored profile with a different configuration turns switching off and requires a new confirmation
        if (storedGeofence != null && storedGeofence.items != geofence.items) {
            this.geofenceController.connectAutomatically(false)
            this.activeStateHolder.setNeedsReconfirmation(true)
        }

        if (storedGeofence == null || storedGeofence != geofence) {
            val stateHolder = this.activeStateHolder
            val builder = ManagedConfigurationGrpc.createClientFromBuilder(WrapperProto.defaultInstance.createBuilder())
            val list = builder.buildListResult()
            val mutableList = java.util.ArrayList<RestrictionProto>()
            for (geo in storedConfig.profiles) {
                if (geo.name != geofence.name) {
                    mutableList.add(geo)
                }
            }
            builder.addAllItems(list, mutableList + geofence)
            val updatedSettings = builder.build()
            (stateHolder.dataStore as androidx.datastore.core.DataStore<Any?>).updateData(CallLifecycleScope(updatedSettings, null, 4) as suspend (Any?) -> Any?)
        }
    }

    suspend fun updateOpportunisticSubscription(managedConfig: ManagedConfigurationGrpc) {
        if (managedConfig !is ManagedGeofenceResult) {
            LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
                .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "updateOpportunisticSubscription", 192, "PrivateNetworkManager.kt")
                .s("Active PN subscription is not found")

            this.subscriptionSwitcher.clearUnavailableOpportunisticSubscriptions(null)
            return
        }

        LOGGER.f().h(LogTagKeys.a, "PrivateNetwork")
            .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager", "updateOpportunisticSubscription", 185, "PrivateNetworkManager.kt")
            .t("Active PN subscription found: %s", managedConfig.subscriptionId)

        this.subscriptionSwitcher.enableOpportunistic(managedConfig.subscriptionId)

        val targetId: Int? = managedConfig.subscriptionId
        this.subscriptionSwitcher.clearUnavailableOpportunisticSubscriptions(targetId)
    }

    suspend fun handleConfiguration(errorState: ManagedConfigurationGrpc) {
        withContext(
            this.callbackContext,
            SubscriptionCoroutine(errorState, this, null, 2) as suspend CoroutineScope.() -> Any?
        )
    }
}
