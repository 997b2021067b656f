package unnamed

import android.content.Context
import android.telephony.satellite.wrapper.NtnSignalStrengthCallbackWrapper
import android.telephony.satellite.wrapper.SatelliteAccessConfigurationWrapper
import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper2
import android.telephony.satellite.wrapper.SatelliteManagerWrapper
import android.telephony.satellite.wrapper.SatelliteModemStateCallbackWrapper
import android.telephony.satellite.wrapper.SatelliteModemStateCallbackWrapper2
import android.telephony.satellite.wrapper.SatelliteTransmissionUpdateCallbackWrapper
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListeningExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.suspendCancellableCoroutine

class SatelliteClient(
    @JvmField val context: Context,
    @JvmField val callbackExecutor: BackgroundExecutor,
    private val serialScope: CoroutineScope,
){
    @JvmField var modemStateCallback: SatelliteModemStateCallbackWrapper? = null
    @JvmField var signalStrengthCallback: NtnSignalStrengthCallbackWrapper? = null
    @JvmField var allowedStateCallback: SatelliteCommunicationAllowedStateCallbackWrapper2? = null
    @JvmField var stateMachine: SatelliteManagerRegistrar? = null
    @JvmField var scope: AwarenessInput? = null
    private var transmissionCallback: SatelliteTransmissionUpdateCallbackWrapper? = null
    /**
     * All work passed to runOnSerialQueue shares this one lock together with serialScope.
     */
    private val serialLock = Mutex()
    @JvmField val pendingStates: MutableSet<Any?> = LinkedHashSet()
    @JvmField val pendingListeners: MutableSet<Any?> = LinkedHashSet()

    // The members the other version's callers (the pointing registration, its datagram and modem
    // state steps) read. Their listeners, registrars and dispatcher are kept apart from the sets
    // above, so each side iterates only the listener type it added.
    /** callbackExecutor under the name those callers read. */
    @JvmField val clientExecutor: ListeningExecutorService = callbackExecutor
    /** The modem state listeners added by fetchAsync. */
    @JvmField val pendingCallbacks: MutableSet<SatelliteStateListener> = LinkedHashSet()
    /** The access configuration registrars sharing communicationAllowedCallback. */
    @JvmField val activeCallbacks: MutableSet<Any?> = LinkedHashSet()
    /** The last modem state the platform reported, replayed to a listener that joins later. */
    @JvmField var lastResultCode: Int? = null
    /** The registration manager that datagram states and requests are handed to. */
    @JvmField var stateHolder: SatelliteRegistrationManager? = null
    @JvmField var wrappedModemStateCallback: SatelliteModemStateCallbackWrapper2? = null
    @JvmField var callbackDispatcher: RecyclerViewDelegate? = null
    @JvmField var communicationAllowedCallback: SatelliteCommunicationAllowedStateCallbackWrapper2? = null

    fun <T> toFlow(block: (suspend () -> Any?)?): ListenableFuture<T> = ResultHelper.toFuture(runOnSerialQueue(block))
    fun registerListener(listener: IntListener) =
            toFlow<Void>(
                SatelliteCallbackContinuation(
                    this,
                    listener,
                    null,
                    6
                ) as suspend () -> Any?
            )
    fun addCallback(listener: IntListener) =
            toFlow<Unit>(
                SatelliteCallbackContinuation(
                    this,
                    listener,
                    null,
                    8,
                    null
                ) as suspend () -> Any?
            )
    /** addCallback under the name its Java callers use: drops the listener from the modem state set. */
    fun unregisterListener(listener: IntListener) = addCallback(listener)
    /** toFlow under the name its Java callers use. */
    fun launch(block: (suspend () -> Any?)?) = toFlow<Any?>(block)
    suspend fun fetchState(): Any? = serialQueue().await()

    /** toFlow and logAndRun under the names the other version's callers use. */
    fun asListenableFuture(block: (suspend () -> Any?)?) = toFlow<Any?>(block)
    fun launchLogged(block: (suspend () -> Any?)?, message: String?) = logAndRun(block, message)
    /** The wrapper version (serialQueue) under the name the pointing info updater reads. */
    fun scopeWithDefault(): Deferred<Any?> = serialQueue()

    /** Adds a modem state listener; the future gives the platform's registration result. */
    fun fetchAsync(listener: SatelliteStateListener) =
            toFlow<Any?>(RegisterModemCallbackContinuation(this, listener, null) as suspend () -> Any?)
    /** Removes a modem state listener; the platform callback goes with the last one. */
    fun removeListener(listener: SatelliteStateListener) =
            toFlow<Any?>(SignalStrengthUpdate(this, listener, null, 7) as suspend () -> Any?)

    fun onModemStateChanged(state: Int) =
            launchLogged(ModemStateContinuation(this, state, null, 2, null as CharArray?) as suspend () -> Any?,
                "Failed to pass down modem state")

    /**
     * Registers the one platform modem state callback, under the field the alternate callback flag
     * names, and returns the platform's result.
     */
    fun registerModemStateCallback(executor: ListeningExecutorService): Int {
        val callback = ModemStateCallback(this)
        if (SatelliteConfigHolder.getSatelliteFlags().useAlternateModemStateCallback()) {
            wrappedModemStateCallback = callback
        } else {
            modemStateCallback = callback
        }
        return SatelliteManagerWrapper.getInstance(context).registerForModemStateChanged(executor, callback)
    }

    fun unregisterModemStateCallback() {
        val wrapper = SatelliteManagerWrapper.getInstance(context)
        modemStateCallback?.let { wrapper.unregisterForModemStateChanged(it); modemStateCallback = null }
        wrappedModemStateCallback?.let { wrapper.unregisterForModemStateChanged(it); wrappedModemStateCallback = null }
    }

    /** startTransmissionUpdates2 and stopTransmissionUpdates2 under their other names. */
    suspend fun startTransmissionUpdatesSuspending(): Int = startTransmissionUpdates2()
    suspend fun stopTransmissionUpdatesSuspending(): Int = stopTransmissionUpdates2()

    /**
     * A second start while a callback is registered returns 0 without calling the manager. The
     * callback is kept only when the result is 0, so a failed start can be retried. Its datagram
     * states and requests go to stateHolder, the registration manager the pointing registration
     * attaches after a successful start; the flag picks the callback with datagram requests, as
     * registerModemStateCallback picks the modem state callback.
     */
    suspend fun startTransmissionUpdates2(): Int {
        val existingCallback = transmissionCallback
        if (existingCallback != null) {
            return 0
        }
        val callback: SatelliteTransmissionUpdateCallbackWrapper =
            if (SatelliteConfigHolder.getSatelliteFlags().isPointingUiEnableSatelliteTransmissionUpdate2()) {
                TransmissionUpdateCallback2(this)
            } else {
                TransmissionUpdateCallback(this)
            }
        val result: Int = suspendCancellableCoroutine { cont ->
            SatelliteManagerWrapper
                .getInstance(context)
                .startTransmissionUpdates(callbackExecutor, IntegerConsumer(cont, 1), callback)
        }
        if (result == 0) {
            transmissionCallback = callback
        }
        return result
    }

    /**
     * Returns 0 without a call when nothing is registered. The field is cleared whatever the
     * result is, so a failed stop is not repeated by calling again.
     */
    suspend fun stopTransmissionUpdates2(): Int {
        val existingCallback = transmissionCallback
        if (existingCallback == null) {
            return 0
        }
        val result: Int = suspendCancellableCoroutine { cont ->
            SatelliteManagerWrapper
                .getInstance(context)
                .stopTransmissionUpdates(existingCallback, callbackExecutor, IntegerConsumer(cont, 0))
        }
        transmissionCallback = null
        return result
    }

    fun runOnSerialQueue(block: (suspend () -> Any?)?): Deferred<Any?> {
        // The body run under the lock only runs block and gives its value.
        val serialBody: suspend CoroutineScope.() -> Any? = { block!!() }
        return ObjectsUtil.runSerially(
            serialScope,
            serialLock,
            serialBody as kotlin.Function2<Any?, Any?, Any?>
        )
    }

    /** The wrapper version that serialQueue gives, under the name the pointing info updater reads. */
    fun subscriptionCount(): Deferred<Any?> = serialQueue()

    fun serialQueue(): Deferred<Any?> =
            runOnSerialQueue(
                NtnCallbackUnregisterSuspendLambda(
                    this,
                    null,
                    1,
                    null
                ) as suspend () -> Any?
            )

    /**
     * The block's result is not returned to the caller. Only its completion is handed to the
     * handler together with the message and args.
     */
    fun logAndRun(block: (suspend () -> Any?)?, s: String?, vararg args: Any?) {
            runOnSerialQueue(block).invokeOnCompletion(DaoActionFunction(
                s,
                args,
                14
            ) as (Throwable?) -> Unit)
    }
    companion object {
        @JvmField
        val LOGGER: Logger6 =
            ClassLogger.forName("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl")

        /** The same logger under the names its Java callers read. */
        @JvmField
        val LOG: ClassLogger = LOGGER
        @JvmField
        val logger: Logger6 = LOGGER

        @JvmStatic
        fun toAccessConfiguration(wrapper: SatelliteAccessConfigurationWrapper): AccessConfigInfo {
            val satelliteInfos = wrapper.satelliteInfos
            // Every satellite entry is read and mapped, but the mapped list is not kept.
            satelliteInfos.map { info ->
                val satelliteId = info.satelliteId
                val satellitePosition = info.satellitePosition
                val longitudeDegrees = satellitePosition.longitudeDegrees
                val altitudeKm = satellitePosition.altitudeKm
                val bands = info.bands
                val earfcnRanges = info.earfcnRanges
                earfcnRanges.map { range ->
                    val startEarfcn = range.startEarfcn
                    val endEarfcn = range.endEarfcn
                    ModemConfigUtil(
                    )
                }
                ModemConfigUtil(
                )
            }
            // The returned configuration carries only the tag ids.
            val tagIds = wrapper.tagIds
            return AccessConfigInfo(tagIds, null)
        }
    }
}
