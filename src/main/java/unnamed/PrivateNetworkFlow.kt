/*
 * Turns one upstream value into zero or more downstream emissions, choosing the behavior by the
 * switchId fixed at construction. Each branch casts source and collector to the types it expects,
 * so a mismatched pairing fails with ClassCastException on the first emit rather than at
 * construction. Branches 0 and 2 to 6 hold a ManagedGeofenceResult in source and use the incoming
 * value only to decide whether to forward it as is or forward an altered result. The other
 * branches act as general operators: emit then wait, building a configuration response, mapping a
 * style config, collecting inner flows, dropping leading values, and stopping collection by
 * throwing AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.location.LocationManager
import java.time.Duration
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.time.delay

class PrivateNetworkFlow : FlowCollector<Any?> {
    /**
     * Holds the per-branch input, such as a ManagedGeofenceResult, LocationServiceMonitor,
     * Duration, service, BitmapResolver, suspend function or Ref, depending on switchId.
     */
    val source: Any?

    val collector: Any?
    private val switchId: Int

    /**
     * Takes source first and collector second; the other two constructors take them in the
     * opposite order.
     */
    constructor(source: Any?, collector: Any?, switchId: Int) {
        this.switchId = switchId
        this.source = source
        this.collector = collector
    }

    // The compiled continuations re-enter emit under this name.
    suspend fun a(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        when (this.switchId) {
            0 -> {
                val manager = (collector as FlowCollector<Any?>)
                // A null or non-Boolean upstream value throws here before anything is emitted.
                val needs = (value as Boolean)
                var fence = source
                if (needs) {
                   (PrivateNetworkManager.LOGGER.newRecord().h(LogSites.primary, "PrivateNetwork")
                       .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager\$applyAirplaneModeState\$\$inlined\$map\$1\$2", "emit", 356, "PrivateNetworkManager.kt") as LogRecord)
                       .log("Airplane mode is on, treating private network as unavailable")
                    // When the flag is false, the same source instance goes downstream; when it is
                    // true, whatever copyWith returns for arguments 2, 2 goes downstream instead.
                    var unavailAirplane = ManagedGeofenceResult.copyWith(fence as ManagedGeofenceResult, 2, 2)
                    fence = unavailAirplane
                }
                manager.emit(fence)
            }
            1 -> {
                val manager2 = (collector as FlowCollector<Any?>)
                // The upstream value is ignored; each emission reads isLocationEnabled at that
                // moment, so downstream sees the current setting and not a cached one.
                manager2.emit(((source as LocationServiceMonitor).locationManagerProvider.value as LocationManager).isLocationEnabled)
            }
            2 -> {
                val manager2 = (collector as FlowCollector<Any?>)
                val flag = (value as Boolean)
                var fence2 = source
                if (flag) {
                    val record = PrivateNetworkManager.LOGGER.newRecord().h(LogSites.primary, "PrivateNetwork")
                        .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager\$applyEmergencyCallbackModeState\$\$inlined\$map\$1\$2", "emit", 398, "PrivateNetworkManager.kt")
                    var emergencyCallback = record
                       as LogRecord

                       emergencyCallback.log("Emergency callback mode is on, treating private network as unavailable")

                    // Same substitution as the airplane-mode branch, differing only in the log
                    // line.
                    var unavailEmergency = ManagedGeofenceResult.copyWith(fence2 as ManagedGeofenceResult, 2, 2)
                    fence2 = unavailEmergency
                }
                manager2.emit(fence2)
            }
            3 -> {
                val manager3 = (collector as FlowCollector<Any?>)
                val flag3 = (value as Boolean)
                var fence3 = source
                // The test is inverted here: false means mobile data is off, so false triggers the
                // substitution and true passes source through.
                if (!flag3) {
                    var recordBuilder3 = PrivateNetworkManager.LOGGER.newRecord().h(LogSites.primary, "PrivateNetwork")
                         .j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager\$applyMobileDataState\$\$inlined\$map\$1\$2", "emit", 376, "PrivateNetworkManager.kt")

                    val record3 = recordBuilder3 as LogRecord
                    record3.log("Mobile data is disabled, treating private network as unavailable")

                    var unavailCellular = ManagedGeofenceResult.copyWith(fence3 as ManagedGeofenceResult, 2, 2)
                    fence3 = unavailCellular
                }
                manager3.emit(fence3)
            }
            4 -> {
                val manager4 = (collector as FlowCollector<Any?>)
                val type = (value as Number).toInt()
                var fence4 = source
                // Any nonzero number triggers the substitution without logging. For example, 0
                // forwards source and 3 forwards copyWith(source, 2, 2).
                if (type != 0) {
                    val telephonyManager = ManagedGeofenceResult.copyWith(fence4 as ManagedGeofenceResult, 2, 2)
                    fence4 = telephonyManager
                }
                manager4.emit(fence4)
            }
            5 -> {
                val manager5 = (collector as FlowCollector<Any?>)
                val transition = (value as GeofenceEvent)
                var fence5 = source
                // Only transition 1 keeps source unchanged; any other transition value forwards
                // update(2, true) applied to it.
                if (transition.transition != 1) {
                    fence5 = (fence5 as ManagedGeofenceResult).update(2, true)
                }
                manager5.emit(fence5)
            }
            6 -> {
                val manager6 = (collector as FlowCollector<Any?>)
                val managedMode = (value as NetworkMode)
                var fence6 = source
                // Unlike the other geofence branches, this one passes 1, 2 to copyWith, and it
                // applies to every mode except PRIVATE.
                if (managedMode != NetworkMode.PRIVATE) {
                    fence6 = ManagedGeofenceResult.copyWith(fence6 as ManagedGeofenceResult, 1, 2)
                }
                manager6.emit(fence6)
            }
            7 -> {
                val manager7 = (collector as FlowCollector<Any?>)
                // Emitting before delay means downstream gets each value at once, while this emit
                // call stays suspended for the Duration. The upstream therefore cannot deliver its
                // next value sooner. With 5 seconds and values a and b ready together, a arrives
                // immediately and b at least 5 seconds later.
                manager7.emit(value)
                val ctx = (source as Duration)
                delay(ctx)
            }
            8 -> {
                val manager8 = (collector as FlowCollector<Any?>)
                val ctx2 = (source as ManagedConfigurationServiceImpl)
                val builderResponse = ManagedConfigurationResponse.defaultInstance.o<log>()
                val responseService = ThermalStatsReporter(builderResponse, null)
                val builderSettings = WrapperProto.defaultInstance.o<log>()
                val settingsList = ManagedConfigurationGrpc.createClientFromBuilder(builderSettings)
                val settingsListBuilder = settingsList.buildListResult()
                // The incoming value is ignored; profiles are fetched again on every emission, so
                // each response reflects the service's current list.
                val profiles = ctx2.getPrivateNetworkProfiles()

                // Add repeated setting items
                settingsList.addAllItems(settingsListBuilder, profiles as Iterable<Any>)

                val settings = settingsList.build()

                // Set nested message
                (responseService.service as log).apply {
                    // The builder's message must be mutable before its fields are written, so
                    // ensureMutable runs first when it is not.
                    if (!b.isMutable()) {
                        ensureMutable()
                    }
                    (b as ManagedConfigurationResponse).settings = settings
                    (b as ManagedConfigurationResponse).flags = (b as ManagedConfigurationResponse).flags or 1
                }

                // Build and emit
                val response = (responseService.service as log).j() as ManagedConfigurationResponse
                // The settings are assigned together with the lowest bit of flags before the built
                // response is emitted.
                manager8.emit(response)
            }
          9 -> {
    val factory = (collector as FlowCollector<Any?>)
    val listener = (value as UiStyleConfig?)
    val resolver = (source as BitmapResolver)

    // A null config still emits a value: a fixed StyleValue with styleType 6, every flag false,
    // colorIndex 0 and every text and id null.
    val newStyle = if (listener == null) {
        StyleValue(
            styleType = 6,
            enabled = false,
            colorIndex = 0,
            iconId = null,
            altIconId = null,
            linkText = null,
            headerText = null,
            accentText = null,
            showFooter = false,
            showSubtitle = false,
            showTitle = false,
            showIcon = false,
            logoId = null,
            secondaryText = null,
            buttonText = null,
            showBorder = false,
            footer = null,
            subtitle = null,
            titleText = null
        )
    } else {
        // Only iconId, altIconId and logoId pass through resolver.resolve; all other fields are
        // copied unchanged.
        StyleValue(
            styleType = listener.styleType,
            enabled = listener.enabled,
            colorIndex = listener.colorIndex,
            iconId = resolver.resolve(listener.iconId),
            altIconId = resolver.resolve(listener.altIconId),
            linkText = listener.linkText,
            headerText = listener.headerText,
            accentText = listener.accentText,
            showFooter = listener.showFooter,
            showSubtitle = listener.showSubtitle,
            showTitle = listener.showTitle,
            showIcon = listener.showIcon,
            logoId = resolver.resolve(listener.logoId),
            secondaryText = listener.secondaryText,
            buttonText = listener.buttonText,
            showBorder = listener.showBorder,
            footer = listener.footer,
            subtitle = listener.subtitle,
            titleText = listener.titleText
        )
    }

    factory.emit(newStyle)
}

            10 -> {
                val co = (source as (Any?) -> Flow<*>)
                // collect suspends until each inner flow completes, so a second outer value is not
                // handled before the first inner flow finishes.
                co.invoke(value)
                    .collect(SuspendLambdaAdapter(collector!!, 12))
            }
            11 -> {
                try {
                   (collector as FlowCollector<Any?>).emit(value)
                } catch (th: Throwable) {
                    (source as ObjectRef<Any?>).element = th
                    // The exception is stored before being rethrown, so the holder of the
                    // ObjectRef can later tell that it came from downstream, while the failure
                    // still propagates.
                    throw th
                }
            }
            12 -> {
                var lastValue = (source as IntRef)
                var mWeightVectorSubMatrix = lastValue.element
                var flowCollector11 = (collector as FlowCollector<Any?>)
                // Values are dropped while the counter is zero or below, and the counter is
                // incremented once per dropped value. Starting at 0, the first value is dropped,
                // the counter becomes 1, and every later value is emitted.
                if (mWeightVectorSubMatrix <= 0) {
                    lastValue.element = mWeightVectorSubMatrix + 1
                } else {
                    flowCollector11.emit(value)
                }
            }

            13 -> {

                var value17 = (source as suspend (Any?) -> Any?)

                if (value17.invoke(value) as Boolean) {

                    (collector as FlowCollector<Any?>).emit(value)
                } else {

                    // Passing this as the owner lets the catching operator recognize its own
                    // abort. Collection stops at the first value that fails the predicate, and
                    // that value is not emitted.
                    throw AbortFlowException(this)
                }
            }

            14 -> {

                val backgroundImageId = (source as suspend (Any?) -> Any?)

                if (backgroundImageId.invoke(value) as Boolean) {
                    (collector as ObjectRef<Any?>).element = value
                    // The first value matching the predicate is stored and collection ends.
                    // Non-matching values are neither emitted nor stored, so the ref keeps its
                    // prior content if nothing matches.
                    throw AbortFlowException(this)
                }
            }
            else -> {
                (source as suspend (Any?) -> Any?).invoke(value)
                (collector as FlowCollector<Any?>).emit(value)
            }
        }
    }

    /**
     * This overload types source as Duration for the emit-then-delay branch.
     */
    constructor(collector: FlowCollector<*>, source: Duration, switchId: Int) {
        this.switchId = switchId
        this.source = source
        this.collector = collector
    }

    /**
     * This overload takes the collector first and accepts any source; the assignment order does
     * not matter because the fields are independent.
     */
    constructor(collector: FlowCollector<*>, source: Any?, switchId: Int) {
        this.switchId = switchId
        this.collector = collector
        this.source = source
    }
}
