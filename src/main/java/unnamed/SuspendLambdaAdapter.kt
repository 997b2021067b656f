/*
 * Adapts one FlowCollector to many jobs: the label fixed at construction picks a branch in emit
 * that filters by type, turns protos or service state into booleans, events or network modes,
 * forwards to a channel, or stores into a shared Ref. Branches 14 and 15 keep their result in the
 * wrapped Ref, so the caller reads it once collection ends. Visibility checks are suppressed so
 * the coroutines internals AbortFlowException and NULL can be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.telephony.ServiceState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

// Flow collector whose behaviour is chosen by [label]; each branch filters, maps or stores a
// value on its way to [wrapped].
class SuspendLambdaAdapter(
  val wrapped: Any,
  private val label: Int,
) : FlowCollector<Any?> {
  // The compiled continuations re-enter emit under these names.
  suspend fun invokeSuspend(value: Any?) = emit(value)
  suspend fun a(value: Any?) = emit(value)

  override suspend fun emit(value: Any?) {
    when (label) {
      0 -> {
        if (value is AddedCall) {
          (wrapped as FlowCollector<Any?>).emit(value)
        }
      }
      1 -> {
        if (value is RemovedCall) {
          (wrapped as FlowCollector<Any?>).emit(value)
        }
      }
      2 -> {
        // The cast admits null, and a null is dropped rather than forwarded.
        val metrics = value as SpeedTestMetrics?
        if (metrics != null) {
          (wrapped as FlowCollector<Any?>).emit(metrics)
        }
      }
      3 -> {
        // A non-empty set maps to GeofenceEvent(1) (ENTER) and an empty one to GeofenceEvent(2) (EXIT).
        val preferPrivateEvent =
          if (!(value as Set<*>).isEmpty()) GeofenceEvent(1)
          else GeofenceEvent(2)
        (wrapped as FlowCollector<Any?>).emit(preferPrivateEvent)
      }
      4 -> {
        // A response without settings yields the default instance, so downstream never receives
        // null here.
        val usableConfig = (value as ManagedConfigurationResponse).settings ?:
          WrapperProto.defaultInstance
        (wrapped as FlowCollector<Any?>).emit(usableConfig)
      }
      5 -> {
        var geofenceResult = value as GeofenceResult?
        if (geofenceResult is ManagedGeofenceResult) {
          val config = geofenceResult.profile
          // A profile with the flag off and no items has no geofences, so the result is swapped
          // for NoGeofenceResult and the private network turns off.
          if (!config.flag && config.items.size == 0) {
            PrivateNetworkManager.LOGGER
              .f()
              .h(
                LogTagKeys.a,
                "PrivateNetwork"
              )
              .j(
                "com/google/android/apps/scone/privatenetwork/PrivateNetworkManager",
                "applyManagementModePolicy",
                620,
                "PrivateNetworkManager.kt"
              )
              .s(
                "No geofences configured from BYOD work profile, disabling private network"
              )
            geofenceResult = NoGeofenceResult
          }
        }
        (wrapped as FlowCollector<Any?>).emit(geofenceResult)
      }
      6 -> {
        (wrapped as FlowCollector<Any?>).emit((value as FlagsProto).enabled)
      }
      7 -> {
        (wrapped as FlowCollector<Any?>).emit((value as FlagsProto).locked)
      }
      8 -> {
        (wrapped as FlowCollector<Any?>).emit((value as FlagsProto).visible)
      }
      9 -> {
        val state = value as ServiceState
        PrivateNetworkTelephonyManager.logger
          .f()
          .h(
            LogTagKeys.a,
            "PrivateNetwork"
          )
          .j(
            "com/google/android/apps/scone/privatenetwork/PrivateNetworkTelephonyManager",
            "evaluatePreferredDataNetwork",
            172,
            "PrivateNetworkTelephonyManager.kt"
          )
          .v("evaluatePreferredDataNetwork: %s", state)
        // Only a registered, non-roaming state selects the PRIVATE mode; any other state gives
        // DEFAULT.
        val preferredNetwork =
          if (PrivateNetworkTelephonyManager.isRegisteredNonRoaming(state)) NetworkMode.PRIVATE
          else NetworkMode.DEFAULT
        (wrapped as FlowCollector<Any?>).emit(preferredNetwork)
      }
      // Emits true when at least one restriction has its flag set; an empty list gives false.
      10 -> {
        (wrapped as FlowCollector<Any?>).emit(
          (value as WrapperProto).items.any { (it as RestrictionProto).flag })
      }
      // Emits true when any restriction carries at least one item.
      11 -> {
        (wrapped as FlowCollector<Any?>).emit(
          (value as WrapperProto).items.any { (it as RestrictionProto).items.size > 0 })
      }
      12 -> {
        (wrapped as FlowCollector<Any?>).emit(value)
      }
      // The channel holds non-null elements, so a null value is sent as the NULL marker.
      13 -> {
        (wrapped as SendChannel<Any>).send(value ?: NULL)
      }
      // Keeps the first value and stops the upstream flow.
      14 ->
        (wrapped as Ref.ObjectRef<Any?>).apply {
          element = value
          // The exception names this adapter as its owner, so the code that catches it can tell
          // its own abort apart.
          throw AbortFlowException(this@SuspendLambdaAdapter)
        }
      15 -> {
        wrapped as Ref.ObjectRef<Any?>
        // An element still equal to NULL means nothing has arrived yet; a second value fails.
        if (wrapped.element !== NULL) {
          throw IllegalArgumentException("Flow has more than one element")
        }
        wrapped.element = value
      }
      else -> {
        // Any label not listed forwards only non-null values.
        if (value != null) {
          (wrapped as FlowCollector<Any?>).emit(value)
        }
      }
    }
  }
}
