/*
 * Registers, in one pass, every listener whose events can start a new enablement evaluation,
 * taking each of them from the shared SatelliteSupportedHelper. run first ties the helper's
 * InputChangeReceiver to three broadcasts. It then registers the supported-state, provision-state
 * and communication-allowed callbacks with the satellite manager; a non-zero result is logged and
 * the remaining steps still run. Flag-gated listeners follow, and scheduling the periodic update
 * job is the final step. run keeps no record of having run, so calling it again repeats every
 * registration.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import com.google.android.apps.scone.satellite.common.enablement.impl.PeriodicUpdateJobService;

import j$.util.concurrent.ConcurrentMap$_EL;

/** Registers the receivers for satellite enablement sources that can trigger a new change event */
public final class ReceiverRegistrar implements Runnable {
  /**
   * Supplies the context, receivers, callback objects, checkers and wrapper client that run
   * registers; none of them are created here.
   */
  public final SatelliteSupportedHelper satelliteHelper;

  public ReceiverRegistrar(SatelliteSupportedHelper satelliteHelper) {
    this.satelliteHelper = satelliteHelper;
  }

  /**
   * Registers receivers for the sources defined in {@link InputChangeReceiver}, the satellite
   * state callbacks and the periodic update job.
   */
  @Override
  public final void run() {
    ((kkm)
            ((kkm)
                    SatelliteSupportedHelper.logger
                        .c()
                        .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                .j(
                    "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$InputChangeReceiver",
                    "register",
                    774,
                    "SatelliteSupportedHelperImpl.java"))
        .s("register InputChangeReceiver");
    // PROVIDERS_CHANGED_ACTION is broadcast when location providers are enabled or disabled.
    IntentFilter locationModeChanged =
        new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);

    // All three filters are registered for the same receiver instance, so it can tell the sources
    // apart only by the action of each delivered Intent.
    IntentFilter defaultSmsApplicationChanged =
        new IntentFilter("android.provider.action.DEFAULT_SMS_PACKAGE_CHANGED_INTERNAL");

    IntentFilter packageReplaced = new IntentFilter(Intent.ACTION_PACKAGE_REPLACED);
    // ACTION_PACKAGE_REPLACED Intents carry the package as a package: URI, and a filter that names
    // no data scheme matches only Intents without data. Without this scheme the broadcast would
    // never reach the receiver.
    packageReplaced.addDataScheme("package");

    SatelliteSupportedHelper satelliteHelper = this.satelliteHelper;

    Context context = satelliteHelper.context;
    InputChangeReceiver inputChangeReceiver = satelliteHelper.inputChangeReceiver;
    // No Handler is passed, so onReceive for all three filters runs on the main thread of the
    // process.
    context.registerReceiver(
        inputChangeReceiver, locationModeChanged);
    context.registerReceiver(
        inputChangeReceiver, defaultSmsApplicationChanged);
    context.registerReceiver(
        inputChangeReceiver, packageReplaced);
    ((kkm)
            ((kkm)
                    SatelliteSupportedHelper.logger
                        .c()
                        .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                .j(
                    "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$SupportedStateChangeReceiver",
                    "registerSupportedStateCallback",
                    801,
                    "SatelliteSupportedHelperImpl.java"))
        .s("Registering SupportedStateChangeReceiver.");
    SupportedStateChangeReceiver supportedStateReceiver = satelliteHelper.supportedStateChangeReceiver;

    // A non-zero return is treated as failure. It is only logged, so run carries on and the
    // provision and communication-allowed callbacks are still registered.
    int registerResult =
        supportedStateReceiver.helper.satelliteManager().registerSupportedStateChanged(
            supportedStateReceiver);
    if (registerResult != 0) {
      ((kkm)
              ((kkm)
                      SatelliteSupportedHelper.logger
                          .g()
                          .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                  .j(
                      "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$SupportedStateChangeReceiver",
                      "registerSupportedStateCallback",
                      805,
                      "SatelliteSupportedHelperImpl.java"))
          .t(
              "Failed to register listener for Satellite supported state changes [result=%d]",
              registerResult);
    }
    ProvisionStateChangeReceiver provisionStateChangeCallback =
        satelliteHelper.provisionStateChangeReceiver;
    ((kkm)
            ((kkm)
                    SatelliteSupportedHelper.logger
                        .c()
                        .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                .j(
                    "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$ProvisionStateChangeReceiver",
                    "registerProvisionStateCallback",
                    827,
                    "SatelliteSupportedHelperImpl.java"))
        .s("Registering ProvisionStateChangeReceiver.");
    int registerResult2 =
        provisionStateChangeCallback.helper.satelliteManager().registerProvisionStateChanged(
            provisionStateChangeCallback);
    // Same non-fatal handling: a failure leaves provision changes unobserved but stops none of the
    // steps after it.
    if (registerResult2 != 0) {
      ((kkm)
              ((kkm)
                      SatelliteSupportedHelper.logger
                          .g()
                          .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                  .j(
                      "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$ProvisionStateChangeReceiver",
                      "registerProvisionStateCallback",
                      832,
                      "SatelliteSupportedHelperImpl.java"))
          .t(
              "Failed to register listener for Satellite provision state changes [result=%d]",
              registerResult2);
    }
    // Typed as RecyclerViewDelegate; its wrapped field is cast back to SatelliteSupportedHelper,
    // whose wrapperInfo supplies the callback map, context and executor used below.
    RecyclerViewDelegate communicationAllowedStateChangeReceiver =
        satelliteHelper.stateListener;
    ((kkm)
            ((kkm)
                    SatelliteSupportedHelper.logger
                        .c()
                        .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                .j(
                    "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$CommunicationAllowedStateChangeReceiver",
                    "registerForCommunicationAllowedStateChanged",
                    858,
                    "SatelliteSupportedHelperImpl.java"))
        .s("Registering CommunicationAllowedStateChangeReceiver.");
    SatelliteManagerClient wrapperInfo =
        ((SatelliteSupportedHelper) communicationAllowedStateChangeReceiver.wrapped).wrapperInfo;
    // WrapperFactory 8 is the function computeIfAbsent calls to build a wrapper for this receiver
    // when the map has none yet.
    WrapperFactory wrapperFactory = new WrapperFactory(8);
    // Reuse one wrapper per receiver so the same callback instance is registered
    SatelliteCommunicationAllowedStateCallbackWrapper callbackWrapper =
        (SatelliteCommunicationAllowedStateCallbackWrapper)
            ConcurrentMap$_EL.computeIfAbsent(
                wrapperInfo.communicationAllowedCallbacks,
                communicationAllowedStateChangeReceiver,
                wrapperFactory);
    // Unlike the two earlier registrations, this one goes through SatelliteManagerWrapper for
    // wrapperInfo's context, and communication-allowed callbacks are delivered on
    // wrapperInfo.executor.
    int registerResult3 =
        SatelliteManagerWrapper.getInstance(wrapperInfo.context)
            .registerForCommunicationAllowedStateChanged(wrapperInfo.executor, callbackWrapper);
    if (registerResult3 != 0) {
      ((kkm)
              ((kkm)
                      SatelliteSupportedHelper.logger
                          .g()
                          .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                  .j(
                      "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$CommunicationAllowedStateChangeReceiver",
                      "registerForCommunicationAllowedStateChanged",
                      863,
                      "SatelliteSupportedHelperImpl.java"))
          .t(
              "Failed to register listener for Satellite communication allowed state"
                  + " changes [result=%d]",
              registerResult3);
    }
    // Access configuration changes are watched only when region tag ids are enabled. With that
    // flag off, getAndCheckCurrentRegionTagIds in SatelliteStateFunction returns kjg.a without
    // making a request.
    if (SatelliteConfigHolder.enableRegionTagIds()) {
      satelliteHelper.supportedChecker.registerForSatelliteAccessConfigurationChanged();
    }
    // The NB-IoT subscription receiver is registered regardless of any flag (its unregister step,
    // MultiTaskRunnable, undoes these in the same order).
    satelliteHelper.nbIotSubscriptionChangeReceiver.register();
    // Each flag is read when run executes; a flag switched on afterwards does not register its
    // listener until run is called again.
    if (SatelliteConfigHolder.enableCarrierIdentifierListener()) {
      satelliteHelper.provisionChecker.register();
    }
    if (SatelliteConfigHolder.enableAirplaneMode()) {
      satelliteHelper.pixelSkyloConfig.register();
    }
    // Reached even when registrations above returned non-zero results, since those are logged
    // rather than thrown.
    schedulePeriodicUpdateJob(context);
  }

  /** Schedules a periodic job to update the satellite enablement state. */
  private static void schedulePeriodicUpdateJob(Context context) {
    kko unusedLogger = PeriodicUpdateJobService.logger;
    JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
    // The builder's first argument is the job id. Scheduling with an id already in use replaces
    // the pending job, so repeated runs leave one periodic job rather than several. setPeriodic
    // takes milliseconds, and the platform raises an interval below its minimum period to that
    // minimum.
    jobScheduler.schedule(
        new JobInfo.Builder(
                640959911,
                new ComponentName(context, PeriodicUpdateJobService.class))
            .setPeriodic(SatelliteConfigHolder.periodicUpdateIntervalMillis())
            .build());
    ((kkm)
            ((kkm)
                    PeriodicUpdateJobService.logger
                        .f()
                        .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                .j(
                    "com/google/android/apps/scone/satellite/common/enablement/impl/PeriodicUpdateJobService",
                    "schedulePeriodicUpdateJob",
                    85,
                    "PeriodicUpdateJobService.java"))
        .u("Periodic satellite enablement state update job scheduled [%s millis].",
            SatelliteConfigHolder.periodicUpdateIntervalMillis());
  }
}
