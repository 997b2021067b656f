/*
 * Carries out the registrations queued by CommunicationAllowedHelper.getState, on the helper's
 * serial executor. It first registers the helper's InputChangeReceiver for three broadcast
 * actions. It then registers the supported-state, provision-state and communication-allowed-state
 * receivers with the satellite manager, logging any non-zero result and carrying on. Next come the
 * listeners switched on by configuration flags. Last, it schedules the periodic enablement-state
 * update job. A failed registration does not stop the later steps, so one run can leave some
 * listeners registered and others not.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import com.google.android.apps.scone.satellite.common.enablement.impl.PeriodicUpdateJobService;

import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

public final class ReceiverRegistrationRunnable implements Runnable {
    public final CommunicationAllowedHelper helper;

    public ReceiverRegistrationRunnable(final CommunicationAllowedHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void run() {
        LoggerBase logger = CommunicationAllowedHelper.logger;
        ((LogStatement) ((LogStatement) logger.atInfo().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$InputChangeReceiver", "register", 611, "SatelliteSupportedHelperImpl.java")).log("register InputChangeReceiver");
        // Location provider changes, default SMS package changes and package replacement all go to
        // the same receiver, so its handler sees all three actions.
        final IntentFilter locationsChangeFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        final IntentFilter smsPackageFilter = new IntentFilter("android.provider.action.DEFAULT_SMS_PACKAGE_CHANGED_INTERNAL");
        final IntentFilter packageReplacedFilter = new IntentFilter("android.intent.action.PACKAGE_REPLACED");
        // PACKAGE_REPLACED intents carry a package: data URI, and an IntentFilter with no data
        // scheme does not match intents that have data, so without this line the filter would
        // never match.
        packageReplacedFilter.addDataScheme("package");
        final CommunicationAllowedHelper communicationAllowedHelper = this.helper;
        final Context context = communicationAllowedHelper.context;
        final InputChangeReceiver inputChangeReceiver = communicationAllowedHelper.inputChangeReceiver;
        // Registered through the helper's context, so the registrations last as long as that
        // context does.
        context.registerReceiver(inputChangeReceiver, locationsChangeFilter);
        context.registerReceiver(inputChangeReceiver, smsPackageFilter);
        context.registerReceiver(inputChangeReceiver, packageReplacedFilter);
        ((LogStatement) ((LogStatement) logger.atInfo().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$SupportedStateChangeReceiver", "registerSupportedStateCallback", 637, "SatelliteSupportedHelperImpl.java")).log("Registering SupportedStateChangeReceiver.");
        final SupportedStateChangeReceiver supportedStateChangeReceiver = communicationAllowedHelper.supportedStateReceiver;
        final SatelliteManagerClient supportedSatelliteContext = supportedStateChangeReceiver.helper.satelliteManager();
        // A status of 0 means success; any other value is only logged, and the run goes on to the
        // provision-state registration.
        final int i = supportedSatelliteContext.registerSupportedStateChanged(supportedStateChangeReceiver);
        if (i != 0) {
            ((LogStatement) ((LogStatement) logger.atError().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$SupportedStateChangeReceiver", "registerSupportedStateCallback", 641, "SatelliteSupportedHelperImpl.java")).log("Failed to register listener for Satellite supported state changes [result=%d]", i);
        }
        final ProvisionStateChangeReceiver provisionStateReceiver = communicationAllowedHelper.provisionStateReceiver;
        ((LogStatement) ((LogStatement) logger.atInfo().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$ProvisionStateChangeReceiver", "registerProvisionStateCallback", 662, "SatelliteSupportedHelperImpl.java")).log("Registering ProvisionStateChangeReceiver.");
        // Same pattern as the supported-state registration: a non-zero status is logged and the
        // run continues.
        final int i2 = provisionStateReceiver.helper.satelliteManager().registerProvisionStateChanged(provisionStateReceiver);
        if (i2 != 0) {
            ((LogStatement) ((LogStatement) logger.atError().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$ProvisionStateChangeReceiver", "registerProvisionStateCallback", 667, "SatelliteSupportedHelperImpl.java")).log("Failed to register listener for Satellite provision state changes [result=%d]", i2);
        }
        final AwarenessInput communicationAllowedStateReceiver = communicationAllowedHelper.communicationAllowedStateReceiver;
        ((LogStatement) ((LogStatement) logger.atInfo().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$CommunicationAllowedStateChangeReceiver", "registerForCommunicationAllowedStateChanged", 692, "SatelliteSupportedHelperImpl.java")).log("Registering CommunicationAllowedStateChangeReceiver.");
        // The wrapper is taken from SatelliteManagerClient's requestCallbacks map, keyed by this
        // receiver, so repeated registrations pass the platform the same wrapper object.
        final SatelliteManagerClient satelliteContext = ((CommunicationAllowedHelper) communicationAllowedStateReceiver.owner).satelliteManagerHolder;
        final CallbackWrapperFactory wrapperFactory = new CallbackWrapperFactory(0);
        // One wrapper per receiver, reused across registrations.
        final SatelliteCommunicationAllowedStateCallbackWrapper wrapper = (SatelliteCommunicationAllowedStateCallbackWrapper) ConcurrentMap$_EL.computeIfAbsent((ConcurrentMap) satelliteContext.requestCallbacks, communicationAllowedStateReceiver, wrapperFactory);
        // Platform callbacks for this wrapper run on the client's executor, not on the helper's
        // serialExecutor.
        final int i3 = SatelliteManagerWrapper.getInstance((Context) satelliteContext.context).registerForCommunicationAllowedStateChanged((Executor) satelliteContext.executor, wrapper);
        if (i3 != 0) {
            ((LogStatement) ((LogStatement) logger.atError().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$CommunicationAllowedStateChangeReceiver", "registerForCommunicationAllowedStateChanged", 697, "SatelliteSupportedHelperImpl.java")).log("Failed to register listener for Satellite communication allowed state changes [result=%d]", i3);
        }
        // Each flag is read at run time, so a listener whose flag is off is not registered in this
        // run, even if it was registered in an earlier run.
        if (SatelliteConfigHolder.isEnableRegionTagIdCheck()) {
            communicationAllowedHelper.notifier.registerForSatelliteAccessConfigurationChanged();
        }
        if (SatelliteFlags.enableNbIotSubscriptionChangeReceiver()) {
            communicationAllowedHelper.supportedHelper.register();
        }
        if (SatelliteConfigHolder.isEnableSetupWizardCompleteRequiredForSatelliteSupported()) {
            communicationAllowedHelper.provisionHelper.register();
        }
        if (SatelliteConfigHolder.isEnableAirplaneModeWarning()) {
            communicationAllowedHelper.metrics.register();
        }
        final SiteLogger periodicUpdateLogger = PeriodicUpdateJobService.logger;
        // The job id is fixed, so JobScheduler replaces any pending job with that id instead of
        // adding a second one; the period comes from configuration and is read again for the log
        // line below.
        context.getSystemService(JobScheduler.class).schedule(new JobInfo.Builder(640959911, new ComponentName(context, PeriodicUpdateJobService.class)).setPeriodic(SatelliteConfigHolder.getEnablementStateUpdateIntervalMillis()).build());
        ((LogStatement) ((LogStatement) PeriodicUpdateJobService.logger.atFine().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/PeriodicUpdateJobService", "schedulePeriodicUpdateJob", 72, "PeriodicUpdateJobService.java")).log("Periodic satellite enablement state update job scheduled [%s millis].", SatelliteConfigHolder.getEnablementStateUpdateIntervalMillis());
    }
}
