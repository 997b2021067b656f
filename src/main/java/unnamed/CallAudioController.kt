package unnamed

import android.media.AudioManager
import com.google.common.collect.ImmutableList
import com.google.common.flogger.GoogleLogger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

/** Controls microphone mute status and audio routing for an ongoing call. */
class CallAudioController(
  @JvmField val endpoint: InCallServiceProxy,
  @JvmField val audioInjector: AudioInjector
) {
  /**
   * Suspends until the mute flow completes or fails; while muted, the audio mode is kept at
   * MODE_IN_COMMUNICATION.
   */
  suspend fun startKeepingMuted() {
    logger.atFine().log("startKeepingMuted() called")
    endpoint.mute
      .onEach {
        if (it) {
          audioInjector.audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        } else {
          endpoint.setMuted(true)
        }
      }
      // Errors from the flow end collection without failing the caller
      .catch {}
      .collect()
    logger.atFine().log("startKeepingMuted stopped")
  }

  /**
   * audioRouteTypes is tried in order; the first one the endpoint supports is requested whenever
   * it differs from the preferred route, and nothing happens if none is supported.
   */
  suspend fun startKeepingAudioRoute(audioRouteTypes: ImmutableList<@CallAudioRoute Int?>) {
    logger.atFine().log("startKeepingAudioRoute(%s) called", audioRouteTypes)

    // combine emits whenever either flow emits, so a later route change away from the chosen route
    // is requested again.
    endpoint.supportedAudioRoutes
      .combine(endpoint.preferredAudioRoute) {
        supportedAudioRoutes: List<@CallAudioRoute Int>,
        preferredAudioRoute: @CallAudioRoute Int ->
        supportedAudioRoutes to preferredAudioRoute
      }
      .onEach {
        val (audioRoutes, preferredAudioRoute) = it
        val supportedAudioRoute =
          audioRouteTypes.firstOrNull { routeType -> audioRoutes.contains(routeType) }
            ?: return@onEach

        if (supportedAudioRoute != preferredAudioRoute) {
          endpoint.requestAudioRoute(supportedAudioRoute)
          endpoint.setMuted(true)
        }
      }
      // Errors from the flow end collection without failing the caller
      .catch {}
      .collect()

    logger.atFine().log("startKeepingAudioRoute stopped")
  }

  companion object {
    /** The app's logger, which its Java callers also take as a kkf. */
    @JvmField
    val logger = kko.m("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallAudioControllerImpl")
  }
}
