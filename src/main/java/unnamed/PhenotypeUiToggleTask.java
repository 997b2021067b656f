/*
 * Applies the current satellite flags in one pass, on whatever thread runs it. It enables or
 * disables three components, starts or stops SOS and P2P availability notifications, and registers
 * or unregisters three listeners. Each step reads its flag from SatelliteConfigHolder, logs the
 * decision, then acts. The steps run in a fixed order with no early exit, so an exception in one
 * step skips every later step.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Optional;

/**
 * Runnable that enables or disables components, notifications and listeners according to the
 * current satellite phenotype flags.
 */
public final class PhenotypeUiToggleTask implements Runnable {

  /**
   * Supplies the component names and lazy providers; each provider's a() is called at the point of
   * use, not ahead of time.
   */
  public final PhoneSatellitePhenotypeInterface phenotypeInterface;
  public final Context context;

  public PhenotypeUiToggleTask(
      PhoneSatellitePhenotypeInterface phenotypeInterface, Context context) {
    this.phenotypeInterface = phenotypeInterface;
    this.context = context;
  }

  @Override
  public void run() {
    // Read through the flags object of INSTANCE, unlike the later flags, which use static
    // accessors.
    boolean enablePointingUi =
        SatelliteConfigHolder.INSTANCE
            .getFlags()
            .isEnableSatellitePointingUi();
    ((kkm) ((kkm) PhoneSatellitePhenotypeInterface.logger
        .c()
        .h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
        .j("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl",
            "togglePointingUi", 135, "PhoneSatellitePhenotypeInterfaceImpl.java"))
        .v("togglePointingUi [enablePointingUi=%b]", enablePointingUi);
    // Maps the flag to an explicit enabled or disabled state, never the default state, so the
    // manifest setting is always overridden.
    int pointingUiStatus =
        enablePointingUi
            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    // Only DONT_KILL_APP is passed here, while the two gateway components below also pass
    // SYNCHRONOUS.
    context
        .getPackageManager()
        .setComponentEnabledSetting(
            phenotypeInterface.pointingUiComponent, pointingUiStatus,
            PackageManager.DONT_KILL_APP);

    // The third value logged below repeats the pref flag, which is the value applied to the pref
    // component.
    boolean enableSettingsGatewayPref = SatelliteConfigHolder.isEnableSatelliteSettingsPrefUi();
    boolean enableSettingsGateway = SatelliteConfigHolder.isEnableSatelliteSettingsUi();
    ((kkm) ((kkm) PhoneSatellitePhenotypeInterface.logger
        .f()
        .h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
        .j(
            "com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl",
            "toggleSettingsGatewayPref",
            184,
            "PhoneSatellitePhenotypeInterfaceImpl.java"))
        .L(
            "toggleSettingsGatewayPref "
                + "enableSettingsGatewayPref: %b enableSettingsGateway: %b shouldEnable: %b",
            enableSettingsGatewayPref, enableSettingsGateway,
            enableSettingsGatewayPref);
    // The pref component follows the pref flag alone: pref false with settings true still disables
    // it.
    int settingsGatewayPrefState =
        enableSettingsGatewayPref
            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    context
        .getPackageManager()
        .setComponentEnabledSetting(
            phenotypeInterface.settingsGatewayPrefComponent,
            settingsGatewayPrefState,
            PackageManager.DONT_KILL_APP | PackageManager.SYNCHRONOUS);

    // Both flags are read again for the gateway step, so a change made after the pref step's reads
    // is reflected here.
    enableSettingsGatewayPref = SatelliteConfigHolder.isEnableSatelliteSettingsPrefUi();
    enableSettingsGateway = SatelliteConfigHolder.isEnableSatelliteSettingsUi();
    // The gateway is enabled when either flag is on: pref false with settings true enables it, and
    // both false disables it.
    boolean shouldEnable = enableSettingsGatewayPref || enableSettingsGateway;
    ((kkm) ((kkm) PhoneSatellitePhenotypeInterface.logger
        .c()
        .h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
        .j("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl",
            "toggleSettingsGateway", 167, "PhoneSatellitePhenotypeInterfaceImpl.java"))
        .L("toggleSettingsGateway "
                + "enableSettingsGatewayPref: %b enableSettingsGateway: %b shouldEnable: %b",
            enableSettingsGatewayPref, enableSettingsGateway, shouldEnable);
    int settingsGatewayStatus =
        shouldEnable
            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    context
        .getPackageManager()
        .setComponentEnabledSetting(
            phenotypeInterface.settingsGatewayComponent, settingsGatewayStatus,
            PackageManager.DONT_KILL_APP | PackageManager.SYNCHRONOUS);

    boolean enableSatelliteSosAvailabilityNotifications =
        SatelliteConfigHolder.isEnableSatelliteAvailabilityNotifications();
    ((kkm) ((kkm) PhoneSatellitePhenotypeInterface.logger
        .c()
        .h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
        .j("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl",
            "toggleSatelliteSosAvailabilityNotifications", 199, "PhoneSatellitePhenotypeInterfaceImpl.java"))
        .v("toggleSatelliteSosAvailabilityNotifications [enableNotifications=%b]",
            enableSatelliteSosAvailabilityNotifications);
    // Enabling posts the notifier's update and disabling posts SatelliteTaskRunnable index 3, both
    // to the notifier's own executor, so either may still be pending when run() returns.
    if (enableSatelliteSosAvailabilityNotifications) {
      ((SatelliteSosAvailabilityNotifier) phenotypeInterface.satelliteSosNotifierProvider.a())
          .triggerUpdate();
    } else {
      SatelliteSosAvailabilityNotifier sosNotifier =
          (SatelliteSosAvailabilityNotifier) phenotypeInterface.satelliteSosNotifierProvider.a();
      sosNotifier.executor.execute(new SatelliteTaskRunnable(sosNotifier, 3));
    }

    boolean enableP2pSatelliteNotifications = SatelliteConfigHolder.isEnableP2pAvailabilityNotifications();
    // When the Optional is empty, this whole step, logging included, is skipped and neither
    // onAvailable nor onUnavailable runs.
    Optional<P2pAvailabilityAction> p2pNotifier =
        (Optional<P2pAvailabilityAction>) phenotypeInterface.p2pNotifierProvider.a();
    if (p2pNotifier.isPresent()) {
      ((kkm) ((kkm) PhoneSatellitePhenotypeInterface.logger
          .c()
          .h(LogConfigAnnotation.LOG_CONFIG_KEY,
              "SCONE_SATELLITE_LOG_CONFIG"))
          .j("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl",
              "toggleSatelliteP2PAvailabilityNotifications", 214, "PhoneSatellitePhenotypeInterfaceImpl.java"))
          .v("toggleSatelliteP2PAvailabilityNotifications [enableNotifications=%b]",
              enableP2pSatelliteNotifications);
      if (enableP2pSatelliteNotifications) {
        p2pNotifier.get().onAvailable();
      } else {
        p2pNotifier.get().onUnavailable();
      }
    }

    // Each of the three listener steps calls register when its flag is on and unregister
    // otherwise, so every run calls one of the two whatever the listener's previous state.
    boolean enableSetupWizardCompleteListener = SatelliteConfigHolder.isEnableSetupWizardCompleteRequiredForSatelliteSupported();
    ((kkm) ((kkm) PhoneSatellitePhenotypeInterface.logger
        .c()
        .h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
        .j("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl",
            "toggleSetupWizardCompleteListener", 226, "PhoneSatellitePhenotypeInterfaceImpl.java"))
        .v("toggleSetupWizardCompleteListener [enableSetupWizardCompleteListener=%b]",
            enableSetupWizardCompleteListener);
    if (enableSetupWizardCompleteListener) {
      ((SetupWizardCompleteListener) phenotypeInterface.setupWizardListenerProvider.a()).register();
    } else {
      ((SetupWizardCompleteListener) phenotypeInterface.setupWizardListenerProvider.a()).unregister();
    }

    // The access-configuration receiver follows the region tag id check flag.
    boolean enableSatelliteAccessConfigurationChangeReceiver =
        SatelliteConfigHolder.isEnableRegionTagIdCheck();
    ((kkm) ((kkm) PhoneSatellitePhenotypeInterface.logger
        .c()
        .h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
        .j("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl",
            "toggleSatelliteAccessConfigurationChangeReceiver", 238, "PhoneSatellitePhenotypeInterfaceImpl.java"))
        .v(
            "toggleSatelliteAccessConfigurationChangeReceiver [enableSatelliteAccessConfigurationChangeReceiver=%b]",
            enableSatelliteAccessConfigurationChangeReceiver);
    if (enableSatelliteAccessConfigurationChangeReceiver) {
      ((SatelliteAccessConfigurationRegistrar) phenotypeInterface.accessConfigReceiverProvider.a())
          .registerForSatelliteAccessConfigurationChanged();
    } else {
      ((SatelliteAccessConfigurationRegistrar) phenotypeInterface.accessConfigReceiverProvider.a())
          .unregisterForSatelliteAccessConfigurationChanged();
    }

    // The airplane mode listener follows the airplane mode warning flag.
    boolean enableAirplaneModeWarning = SatelliteConfigHolder.isEnableAirplaneModeWarning();
    ((kkm) ((kkm) PhoneSatellitePhenotypeInterface.logger
        .c()
        .h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
        .j("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl",
            "toggleAirplaneModeStateListener", 254, "PhoneSatellitePhenotypeInterfaceImpl.java"))
        .v("toggleAirplaneModeStateListener [enableAirplaneMode=%b]", enableAirplaneModeWarning);
    if (enableAirplaneModeWarning) {
      ((AirplaneModeStateListener) phenotypeInterface.airplaneModeListenerProvider.a()).register();
    } else {
      ((AirplaneModeStateListener) phenotypeInterface.airplaneModeListenerProvider.a()).unregister();
    }
  }
}
