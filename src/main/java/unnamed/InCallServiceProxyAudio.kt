package unnamed

import android.os.OutcomeReceiver
import android.telecom.CallEndpoint
import android.telecom.CallEndpointException
import android.telecom.InCallService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

// The call's mute state and audio routes as the call audio controller reads them from the proxy.
// A route is a CallEndpoint type (see CallAudioRoute).

/** The mute state the in-call service last reported (onMuteStateChanged). */
@Suppress("UNCHECKED_CAST")
val InCallServiceProxy.mute: Flow<Boolean>
  get() = isActive as StateFlow<Boolean>

/** The types of the call endpoints the in-call service last reported as available. */
val InCallServiceProxy.supportedAudioRoutes: Flow<List<@CallAudioRoute Int>>
  get() = callStateFlow.map { endpoints -> (endpoints as List<*>).map { (it as CallEndpoint).endpointType } }

/** The type of the call's current endpoint, once the in-call service has reported one. */
val InCallServiceProxy.preferredAudioRoute: Flow<@CallAudioRoute Int>
  get() = serviceStateFlow.filterNotNull().map { (it as CallEndpoint).endpointType }

/**
 * Asks the in-call service to move the call to the available endpoint of the route's type. Nothing
 * is requested when the service is not bound or no such endpoint is available; the outcome is only
 * logged.
 */
fun InCallServiceProxy.requestAudioRoute(@CallAudioRoute route: Int) {
  val service = getInCallService()?.service as InCallService?
  val endpoint = (callStateFlow.value as List<*>).map { it as CallEndpoint }.firstOrNull { it.endpointType == route }
  if (service == null || endpoint == null) {
    InCallServiceProxy.logger.atWarning().log("Cannot request audio route %s: service %s, endpoint %s", route, service, endpoint)
    return
  }
  service.requestCallEndpointChange(
    endpoint,
    Runnable::run,
    object : OutcomeReceiver<Void, CallEndpointException> {
      override fun onResult(result: Void?) {
        InCallServiceProxy.logger.atFine().log("Audio route changed to %s", endpoint)
      }

      override fun onError(error: CallEndpointException) {
        InCallServiceProxy.logger.atWarning().withCause(error).log("Audio route change to %s failed", endpoint)
      }
    },
  )
}

/**
 * Mutes or unmutes the call's microphone through the in-call service; nothing is set when the
 * service is not bound.
 */
fun InCallServiceProxy.setMuted(muted: Boolean) {
  val service = getInCallService()?.service as InCallService?
  if (service == null) {
    InCallServiceProxy.logger.atWarning().log("InCallService not bound, cannot set mute")
    return
  }
  InCallServiceProxy.logger.atFine().log("Setting mute state to: %s", muted)
  service.setMuted(muted)
}
