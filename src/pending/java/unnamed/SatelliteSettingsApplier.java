package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Optional;

/**
 * Brings components and listeners in line with the current flag values. Every step writes both the
 * on and off outcome, so running it again after any flag change leaves a consistent state.
 */
public final class SatelliteSettingsApplier implements Runnable {

    public SatelliteSettingsApplier(PhoneSatellitePhenotypeInterfaceImpl inputPhenotype, Context context) {
        this.phenotype = inputPhenotype;
        this.context = context;
    }

    @Override
    public final void run() {
        boolean enablePointingUi = new SatelliteFlags().getEnableSatellitePointingUi();

        PhoneSatellitePhenotypeInterfaceImpl phenotype = this.phenotype;
        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterfaceImpl.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "togglePointingUi", 141, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("togglePointingUi [enablePointingUi=%b]", enablePointingUi);
        Context applicationContext = this.context;
        PackageManager packageManager = applicationContext.getPackageManager();

        ComponentName pointingUiComponent = phenotype.pointingUiComponent;
        // PackageManager states: 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is
        // COMPONENT_ENABLED_STATE_DISABLED. A true flag gives 1.
        int pointingUiEnablementState = true != enablePointingUi ? 2 : 1;

        // Flag 1 is DONT_KILL_APP, so changing the component state does not kill the app process.
        packageManager.setComponentEnabledSetting(pointingUiComponent, pointingUiEnablementState, 1);
        boolean settingsGatewayPref = new SatelliteFlags().getEnableSatelliteSettingsPrefUi();
        boolean settingsGateway = new SatelliteFlags().getEnableSatelliteSettingsUi();

        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterfaceImpl.LOGGER.atFine().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleSettingsGatewayPref", 181, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleSettingsGatewayPref [enableSettingsGatewayPref=%b, enableSettingsGateway=%b]", settingsGatewayPref, settingsGateway);
        PackageManager packageManager2 = applicationContext.getPackageManager();

        // Example: pref flag true and gateway flag false enables the entry. The other three
        // combinations disable it.
        ComponentName settingsGatewayPrefComponent = phenotype.settingsGatewayPrefComponent;

        // The preference entry is only shown while the gateway itself is off
        if(settingsGatewayPref && !settingsGateway) {
            packageManager2.setComponentEnabledSetting(settingsGatewayPrefComponent, 1, 1);
        } else {
            packageManager2.setComponentEnabledSetting(settingsGatewayPrefComponent, 2, 1);
        }

        boolean enableSettingsGateway = new SatelliteFlags().getEnableSatelliteSettingsUi();
        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterfaceImpl.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleSettingsGateway", 168, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleSettingsGateway [enableSettingsGateway=%b]", enableSettingsGateway);
        PackageManager packageManager3 = applicationContext.getPackageManager();

        ComponentName settingsGatewayComponent = phenotype.settingsGatewayComponent;
        // Enabled (1) when the flag is true, disabled (2) otherwise.
        int state = 1;
        if(!enableSettingsGateway) {
            state = 2;
        }
        packageManager3.setComponentEnabledSetting(settingsGatewayComponent, state, 1);

        boolean enableSosNotifications = new SatelliteFlags().getEnableSatelliteAvailabilityNotifications();
        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterfaceImpl.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleSatelliteSosAvailabilityNotifications", 195, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleSatelliteSosAvailabilityNotifications [enableNotifications=%b]", enableSosNotifications);

        // When on, notifications are reset directly. When off, the work is handed to the
        // notifier's own executor instead of running on this thread.
        if(enableSosNotifications) {
            ((SatelliteSosAvailabilityNotifier) phenotype.sosNotifier.get()).resetNotifications();
        } else {
            SatelliteSosAvailabilityNotifier notifier = (SatelliteSosAvailabilityNotifier) phenotype.sosNotifier.get();
            Runnable runnable = new SatelliteTask(notifier, 10);
            notifier.executor.execute(runnable);
        }

        LazyProvider p2pNotifier = phenotype.p2pNotifier;
        boolean enableP2pNotifications = new SatelliteFlags().getEnableP2pAvailabilityNotifications();
        // An empty Optional means there is no P2P notifier, and nothing is toggled.
        Optional notifierOpt = (Optional) p2pNotifier.get();
        notifierOpt.ifPresent(new P2pAvailabilityToggle(enableP2pNotifications));

        boolean enableSetupWizardCompleteListener = SatelliteFlags.enableSetupWizardCompleteListener();
        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterfaceImpl.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleSetupWizardCompleteListener", 222, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleSetupWizardCompleteListener [enableSetupWizardCompleteListener=%b]", enableSetupWizardCompleteListener);

        // Unregistering when the flag is off lets a flag turned off at runtime take effect, not
        // only one turned on.
        if(enableSetupWizardCompleteListener) {
            ((SetupWizardCompleteListener) phenotype.setupWizardListener.get()).register();
        } else {
            ((SetupWizardCompleteListener) phenotype.setupWizardListener.get()).unregister();
        }

        boolean enableAccessConfigurationChangeReceiver = SatelliteFlags.enableAccessConfigurationChangeReceiver();
        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterfaceImpl.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleSatelliteAccessConfigurationChangeReceiver", 234, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleSatelliteAccessConfigurationChangeReceiver [enableSatelliteAccessConfigurationChangeReceiver=%b]", enableAccessConfigurationChangeReceiver);

        // Same register/unregister pairing, driven by the access-configuration flag.
        if(enableAccessConfigurationChangeReceiver) {
            ((SatelliteAccessConfigurationRegistrar) phenotype.accessConfigReceiver.get()).registerForSatelliteAccessConfigurationChanged();
        } else {
            ((SatelliteAccessConfigurationRegistrar) phenotype.accessConfigReceiver.get()).unregisterForSatelliteAccessConfigurationChanged();
        }

        boolean enableNbIotSubscriptionChangeReceiver = SatelliteFlags.enableNbIotSubscriptionChangeReceiver();
        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterfaceImpl.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleSelectedNbIotSatelliteSubscriptionChangeReceiver", 251, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleSelectedNbIotSatelliteSubscriptionChangeReceiver [enableSelectedNbIotSatelliteSubscriptionChangeReceiver=%b]", enableNbIotSubscriptionChangeReceiver);

        // Same register/unregister pairing, driven by the NB-IoT subscription flag.
        if(enableNbIotSubscriptionChangeReceiver) {
            ((SelectedNbIotHelper) phenotype.nbIotSubscriptionReceiver.get()).register();
        } else {
            ((SelectedNbIotHelper) phenotype.nbIotSubscriptionReceiver.get()).unregister();
        }

        boolean enableAirplaneMode = new SatelliteFlags().getEnableAirplaneModeWarning();
        ((LogBuilder) ((LogBuilder) PhoneSatellitePhenotypeInterfaceImpl.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleAirplaneModeStateListener", 267, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleAirplaneModeStateListener [enableAirplaneMode=%b]", enableAirplaneMode);

        // Same register/unregister pairing, driven by the airplane-mode flag.
        if(enableAirplaneMode) {
            ((AirplaneModeReceiver) phenotype.airplaneModeListener.get()).register();
        } else {
            ((AirplaneModeReceiver) phenotype.airplaneModeListener.get()).unregister();
        }

    }


    public final PhoneSatellitePhenotypeInterfaceImpl phenotype;
    public final Context context;
}
