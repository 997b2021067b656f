/*
 * Applies the current satellite feature flags to the phone in one pass, turning app components,
 * notifiers, listeners and receivers on or off. For each step, run reads one flag, logs the
 * decision, and then acts through PackageManager or through an object taken from one of the
 * phenotype's providers. The steps run in a fixed order on the calling thread, and only the SOS
 * disable is handed to another executor. run catches nothing, so an exception in one step skips
 * all the steps after it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Optional;

public final class SatelliteSettingsApplier implements Runnable {

    public SatelliteSettingsApplier(PhoneSatellitePhenotypeInterface inputPhenotype, Context context) {
        this.phenotype = inputPhenotype;
        this.context = context;
    }

    @Override
    public final void run() {
        // Flags are read one at a time, each from a new SatelliteFlags just before its step,
        // rather than all at the start.
        boolean enablePointingUi = new SatelliteFlags().getEnableSatellitePointingUi();

        PhoneSatellitePhenotypeInterface phenotype = this.phenotype;
        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterface.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "togglePointingUi", 141, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("togglePointingUi [enablePointingUi=%b]", enablePointingUi);
        Context applicationContext = this.context;
        PackageManager packageManager = applicationContext.getPackageManager();

        ComponentName pointingUiComponent = phenotype.pointingUiComponent;
        // In PackageManager terms, 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is
        // COMPONENT_ENABLED_STATE_DISABLED. A true flag gives 1 and a false flag gives 2.
        int pointingUiEnablementState = true != enablePointingUi ? 2 : 1;

        // The last argument, 1, is PackageManager.DONT_KILL_APP, so changing the component's state
        // does not stop the running app.
        packageManager.setComponentEnabledSetting(pointingUiComponent, pointingUiEnablementState, 1);
        boolean settingsGatewayPref = new SatelliteFlags().getEnableSatelliteSettingsPrefUi();
        // The gateway flag is read here only to decide the preference entry; the gateway step
        // below reads it again.
        boolean settingsGateway = new SatelliteFlags().getEnableSatelliteSettingsUi();

        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterface.LOGGER.atFine().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleSettingsGatewayPref", 181, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleSettingsGatewayPref [enableSettingsGatewayPref=%b, enableSettingsGateway=%b]", settingsGatewayPref, settingsGateway);
        PackageManager packageManager2 = applicationContext.getPackageManager();

        ComponentName settingsGatewayPrefComponent = phenotype.settingsGatewayPrefComponent;

        // The preference entry is only shown while the gateway itself is off
        if(settingsGatewayPref && !settingsGateway) {
            // Example: pref flag true with gateway flag false enables the entry. Pref true with
            // gateway true, or pref false with any gateway value, disables it.
            packageManager2.setComponentEnabledSetting(settingsGatewayPrefComponent, 1, 1);
        } else {
            packageManager2.setComponentEnabledSetting(settingsGatewayPrefComponent, 2, 1);
        }

        boolean enableSettingsGateway = new SatelliteFlags().getEnableSatelliteSettingsUi();
        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterface.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleSettingsGateway", 168, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleSettingsGateway [enableSettingsGateway=%b]", enableSettingsGateway);
        PackageManager packageManager3 = applicationContext.getPackageManager();

        ComponentName settingsGatewayComponent = phenotype.settingsGatewayComponent;
        // Starts enabled and switches to disabled only when the flag is off, which is the same
        // mapping as the pointing UI step.
        int state = 1;
        if(!enableSettingsGateway) {
            state = 2;
        }
        packageManager3.setComponentEnabledSetting(settingsGatewayComponent, state, 1);

        boolean enableSosNotifications = new SatelliteFlags().getEnableSatelliteAvailabilityNotifications();
        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterface.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleSatelliteSosAvailabilityNotifications", 195, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleSatelliteSosAvailabilityNotifications [enableNotifications=%b]", enableSosNotifications);

        // When on, the notifier enables itself through triggerUpdate. When off, the disable is
        // handed to the notifier's own executor. Both run there, not on this thread.
        if(enableSosNotifications) {
            ((SatelliteSosAvailabilityNotifier) phenotype.satelliteSosNotifierProvider.get()).triggerUpdate();
        } else {
            SatelliteSosAvailabilityNotifier notifier = (SatelliteSosAvailabilityNotifier) phenotype.satelliteSosNotifierProvider.get();
            Runnable runnable = new SatelliteTask(notifier, 10);
            notifier.executor.execute(runnable);
        }

        // The peer-to-peer notifier is optional. When the provider yields an empty Optional this
        // step does nothing; otherwise P2pAvailabilityToggle logs the flag and applies it to the
        // notifier.
        LazyProvider p2pNotifier = phenotype.p2pNotifierProvider;
        boolean enableP2pNotifications = new SatelliteFlags().getEnableP2pAvailabilityNotifications();
        Optional notifierOpt = (Optional) p2pNotifier.get();
        notifierOpt.ifPresent(new P2pAvailabilityToggle(enableP2pNotifications));

        boolean enableSetupWizardCompleteListener = new SatelliteFlags().getEnablementRequireSetupWizardCompleteForIsSatelliteSupported();
        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterface.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleSetupWizardCompleteListener", 222, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleSetupWizardCompleteListener [enableSetupWizardCompleteListener=%b]", enableSetupWizardCompleteListener);

        // Registers the setup wizard listener when the setup-wizard-complete requirement flag is
        // on and unregisters it otherwise. The listener is fetched from its provider in each
        // branch.
        if(enableSetupWizardCompleteListener) {
            ((SetupWizardCompleteListener) phenotype.setupWizardListenerProvider.get()).register();
        } else {
            ((SetupWizardCompleteListener) phenotype.setupWizardListenerProvider.get()).unregister();
        }

        // The access configuration receiver follows the region tag ID check flag, not a flag named
        // after the receiver.
        boolean enableAccessConfigurationChangeReceiver = new SatelliteFlags().getEnableRegionTagIdCheck();
        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterface.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleSatelliteAccessConfigurationChangeReceiver", 234, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleSatelliteAccessConfigurationChangeReceiver [enableSatelliteAccessConfigurationChangeReceiver=%b]", enableAccessConfigurationChangeReceiver);

        if(enableAccessConfigurationChangeReceiver) {
            ((SatelliteAccessConfigurationRegistrar) phenotype.accessConfigReceiverProvider.get()).registerForSatelliteAccessConfigurationChanged();
        } else {
            ((SatelliteAccessConfigurationRegistrar) phenotype.accessConfigReceiverProvider.get()).unregisterForSatelliteAccessConfigurationChanged();
        }

        // Unlike the other flags, this one is read through a static SatelliteFlags method.
        boolean enableNbIotSubscriptionChangeReceiver = SatelliteFlags.enableNbIotSubscriptionChangeReceiver();
        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterface.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleSelectedNbIotSatelliteSubscriptionChangeReceiver", 251, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleSelectedNbIotSatelliteSubscriptionChangeReceiver [enableSelectedNbIotSatelliteSubscriptionChangeReceiver=%b]", enableNbIotSubscriptionChangeReceiver);

        if(enableNbIotSubscriptionChangeReceiver) {
            ((SelectedNbIotSubscriptionChangeReceiver) phenotype.nbIotSubscriptionReceiver.get()).register();
        } else {
            ((SelectedNbIotSubscriptionChangeReceiver) phenotype.nbIotSubscriptionReceiver.get()).unregister();
        }

        boolean enableAirplaneMode = new SatelliteFlags().getEnableAirplaneModeWarning();
        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterface.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleAirplaneModeStateListener", 267, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleAirplaneModeStateListener [enableAirplaneMode=%b]", enableAirplaneMode);

        // The airplane mode listener follows the airplane mode warning flag. Because this is the
        // last step, an exception in any earlier step leaves the listener unchanged.
        if(enableAirplaneMode) {
            ((AirplaneModeStateListener) phenotype.airplaneModeListenerProvider.get()).register();
        } else {
            ((AirplaneModeStateListener) phenotype.airplaneModeListenerProvider.get()).unregister();
        }

    }


    /**
     * Source of the component names and of the providers for every notifier, listener and receiver
     * that run toggles.
     */
    public final PhoneSatellitePhenotypeInterface phenotype;
    /**
     * Used only to obtain a PackageManager, which is fetched again before each component step.
     */
    public final Context context;
}
