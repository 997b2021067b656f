/*
 * Shows a composable screen while a coroutine, launched from onCreate in the activity's lifecycle
 * scope, runs work keyed by the launching intent's action. The activity finishes itself on every
 * pause. Two suspend helpers serve that work. One reads the satellite enablement state and
 * requests an update only when the read fails or reports unsupported. The other sends a default
 * registration request and maps the reply to a status. Both log and return null on failure.
 */
package com.google.android.apps.scone.satellite.configservice

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import unnamed.BackgroundWorkLambda
import unnamed.ComposableLambdaHolderOne
import unnamed.CoroutineAwaiter
import unnamed.CoroutineLauncher
import unnamed.DialerCodeProcessor
import unnamed.InjectableFragmentActivity
import unnamed.Logger6
import unnamed.MessageBuilder
import unnamed.RegistrationRequest
import unnamed.RegistrationServiceStub
import unnamed.RegistrationStatus
import unnamed.SatelliteEnablementState
import unnamed.EnablementStateSource

/** Activity that shows a spinner whenever there's a long task happening */
class DialerCodeProgressActivity : InjectableFragmentActivity() {

  @Inject lateinit var backgroundScope: CoroutineScope
  @Inject lateinit var uiScope: CoroutineScope
  @Inject lateinit var satelliteSupportedHelper: EnablementStateSource
  @Inject lateinit var registrationServiceFutureStub: RegistrationServiceStub
  @Inject lateinit var dialerCodeProcessor: DialerCodeProcessor

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    @Suppress("UNCHECKED_CAST")
    setContent(content = ComposableLambdaHolderOne.instance as @Composable () -> Unit)

    logger.atInfo().log("onCreate showing progress spinner")

    // The intent must carry an action, or the !! throws before anything launches. The work runs in
    // lifecycleScope, so it is cancelled once the activity is destroyed, which the finish in
    // onPause brings about.
    CoroutineLauncher.launch(lifecycleScope, null, 0, BackgroundWorkLambda(this, this, intent.action!!, null, 2), 3)
  }

  /** Finish if paused */
  override fun onPause() {
    logger.atInfo().log("onPause finishing progress spinner")
    super.onPause()
    finish()
  }

  /**
   * Suspend to return the satellite enablement state
   *
   * Returns null if neither the lookup nor the update succeeds.
   */
  suspend fun getOrUpdateSatelliteEnablementState(): SatelliteEnablementState? {
    // First, read the current enablement state.
    try {
      // A failed await or a result of another type throws here, is logged below, and falls through
      // to the update path rather than returning.
      val existingState = CoroutineAwaiter.await(satelliteSupportedHelper.getOutputs()) as SatelliteEnablementState
      if (existingState.outputs.supported) {
        return existingState
      }
      logger.atWarning().log("Satellite not enabled: %s Updating...", existingState)
    } catch (e: Throwable) {
      logger.atWarning().withCause(e).log("Failed to get satellite enablement state.")
    }

    // Otherwise request an update of the enablement state.
    try {
      // The updated state is returned as is, even if it still reports unsupported.
      return CoroutineAwaiter.await(satelliteSupportedHelper.getRegionTags()) as SatelliteEnablementState
    } catch (e: Throwable) {
      logger.atWarning().withCause(e).log("Failed to update satellite enablement state.")
    }
    return null
  }

  /** Checks the Stargate registration status; returns null on failure. */
  suspend fun getRegistrationStatus(): RegistrationStatus? {
    try {
      val registrationResponse = CoroutineAwaiter.await(registrationServiceFutureStub.register(RegistrationRequest.DEFAULT_INSTANCE.createBuilder<MessageBuilder>().build() as RegistrationRequest))

      // A status number the enum does not know maps to UNRECOGNIZED, so null comes only from a
      // thrown error.
      return RegistrationStatus.forNumber(registrationResponse.statusValue) ?: RegistrationStatus.UNRECOGNIZED
    } catch (e: Throwable) {
      logger.atWarning().withCause(e).log("Failed to check Stargate registration status.")
    }
    return null
  }

  companion object {
    private val logger = Logger6.forClassName("com/google/android/apps/scone/satellite/configservice/DialerCodeProgressActivity")
  }
}
