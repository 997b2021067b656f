/*
 * Gives the rest of the program static, one-call access to satellite settings. Loading this class
 * builds INSTANCE, whose field initializer wraps a new SatelliteConfigImpl in a FlagsHolder2.
 * Creating that object runs SatelliteConfigImpl's static block, so the Satellite__ keys are
 * registered before any accessor here returns. Each static method goes through INSTANCE, then
 * getFlags, then one getter on the SatelliteConfigFlags it returns, and keeps nothing between
 * calls. Methods after the grouping comment only forward to earlier ones under other names.
 */
package unnamed;

public final class SatelliteConfigHolder {
   /**
    * Built eagerly during class initialization, so every static method below finds it non-null;
    * this file creates no other instance.
    */
   public static final SatelliteConfigHolder INSTANCE = new SatelliteConfigHolder();
   /**
    * Declared as ConfigProvider but always assigned a FlagsHolder2, which getFlags depends on when
    * it casts. Storing any other ConfigProvider here would make every accessor throw
    * ClassCastException.
    */
   private final ConfigProvider flags = new FlagsHolder2(new SatelliteConfigImpl());

   /**
    * Backed by the carrier-ID tracking key, which defaults to true. Two aliases further down,
    * enableCarrierIdentifierListener and enableRegionSupportedCarrierIds, return this same value.
    */
   public static boolean isTrackingSatelliteSupportedCarrierIds() {
      return INSTANCE.getFlags().isTrackingSatelliteSupportedCarrierIds();
   }

   public static boolean isSetupWizardCompleteRequiredForSatelliteSupported() {
      return INSTANCE.getFlags().isSetupWizardCompleteRequiredForSatelliteSupported();
   }

   public static boolean isIgnoreIllegalStateExceptionOnUnregister() {
      return INSTANCE.getFlags().isIgnoreIllegalStateExceptionOnUnregister();
   }

   public static boolean isRegisterForModemStateChangedErrorHandlingFix() {
      return INSTANCE.getFlags().isRegisterForModemStateChangedErrorHandlingFix();
   }

   public static boolean isUseSatelliteManagerClientAbstraction() {
      return INSTANCE.getFlags().isUseSatelliteManagerClientAbstraction();
   }

   public static long getBugleMinimumRequiredApkVersion() {
      return INSTANCE.getFlags().getBugleMinimumRequiredApkVersion();
   }

   public static long getDialerMinimumRequiredApkVersion() {
      return INSTANCE.getFlags().getDialerMinimumRequiredApkVersion();
   }

   /**
    * The default is 14400000 ms, that is 14400000 / 3600000 = 4 hours;
    * periodicUpdateIntervalMillis returns the same number.
    */
   public static long getEnablementStateUpdateIntervalMillis() {
      return INSTANCE.getFlags().getEnablementStateUpdateIntervalMillis();
   }

   public static long getStargateMinimumRequiredApkVersion() {
      return INSTANCE.getFlags().getStargateMinimumRequiredApkVersion();
   }

   /**
    * getConfig, get and getSatelliteFlags are interchangeable: each returns what getFlags returns.
    * A caller can keep that object and call its getters directly instead of going through the
    * shortcuts.
    */
   public static SatelliteConfigFlags getConfig() {
      return INSTANCE.getFlags();
   }

   public static SatelliteConfigFlags get() {
      return INSTANCE.getFlags();
   }

   public static SatelliteConfigFlags getSatelliteFlags() {
      return INSTANCE.getFlags();
   }

   public static boolean isEnableAirplaneModeWarning() {
      return INSTANCE.getFlags().isEnableAirplaneModeWarning();
   }

   public static boolean isEnableAnomalyReports() {
      return INSTANCE.getFlags().isEnableAnomalyReports();
   }

   public static boolean isEnableEnablementOutputsRefactor() {
      return INSTANCE.getFlags().isEnableEnablementOutputsRefactor();
   }

   public static boolean isEnableFrameworkRegionConfig() {
      return INSTANCE.getFlags().isEnableFrameworkRegionConfig();
   }

   public static boolean isEnableGeofenceStatusRefactor() {
      return INSTANCE.getFlags().isEnableGeofenceStatusRefactor();
   }

   public static boolean isEnableP2pAvailabilityNotifications() {
      return INSTANCE.getFlags().isEnableP2pAvailabilityNotifications();
   }

   public static boolean isEnablePeriodicUpdateJobServiceLeakFix() {
      return INSTANCE.getFlags().isEnablePeriodicUpdateJobServiceLeakFix();
   }

   public static boolean isEnablePostSuwAvailabilityNotificationsGracePeriod() {
      return INSTANCE.getFlags().isEnablePostSuwAvailabilityNotificationsGracePeriod();
   }

   public static boolean isEnableRegionTagIdCheck() {
      return INSTANCE.getFlags().isEnableRegionTagIdCheck();
   }

   public static boolean isEnableRetryConfigServiceOnCreateRegistrations() {
      return INSTANCE.getFlags().isEnableRetryConfigServiceOnCreateRegistrations();
   }

   public static boolean isEnableSatelliteAvailabilityNotifications() {
      return INSTANCE.getFlags().isEnableSatelliteAvailabilityNotifications();
   }

   public static boolean isEnableSatelliteConfig() {
      return INSTANCE.getFlags().isEnableSatelliteConfig();
   }

   public static boolean isEnableSatelliteDiagnosticActivity() {
      return INSTANCE.getFlags().isEnableSatelliteDiagnosticActivity();
   }

   public static boolean isEnableSatelliteKeepAlive() {
      return INSTANCE.getFlags().isEnableSatelliteKeepAlive();
   }

   public static boolean isEnableSatellitePlatformLogDump() {
      return INSTANCE.getFlags().isEnableSatellitePlatformLogDump();
   }

   public static boolean isEnableSatelliteSettingsPrefUi() {
      return INSTANCE.getFlags().isEnableSatelliteSettingsPrefUi();
   }

   public static boolean isEnableSatelliteSettingsUi() {
      return INSTANCE.getFlags().isEnableSatelliteSettingsUi();
   }

   public static boolean isEnableSecretDialerCodeTesting() {
      return INSTANCE.getFlags().isEnableSecretDialerCodeTesting();
   }

   public static boolean isEnableSettingsObserverAndCallbacksRegistration() {
      return INSTANCE.getFlags().isEnableSettingsObserverAndCallbacksRegistration();
   }

   /**
    * Two run-time casts: flags is treated as FlagsHolder2 to reach its value field, then that
    * value is treated as SatelliteConfigFlags. Neither cast is checked at compile time. A change
    * to the field's type, or to what the wrapper stores, shows up as ClassCastException on the
    * first call.
    */
   public SatelliteConfigFlags getFlags() {
      return (SatelliteConfigFlags)((FlagsHolder2)this.flags).value;
   }

   // The shortcuts under the names the other versions call them by.

   public static boolean isEnableSetupWizardCompleteRequiredForSatelliteSupported() {
      return isSetupWizardCompleteRequiredForSatelliteSupported();
   }

   /**
    * Gives the same result as the method above and as
    * isSetupWizardCompleteRequiredForSatelliteSupported; all three read one key, so they cannot
    * disagree.
    */
   public static boolean checkDeviceProvisioned() {
      return isSetupWizardCompleteRequiredForSatelliteSupported();
   }

   public static boolean ignoreUnregisterFailures() {
      return isIgnoreIllegalStateExceptionOnUnregister();
   }

   public static long periodicUpdateIntervalMillis() {
      return getEnablementStateUpdateIntervalMillis();
   }

   public static boolean enableRegionTagIds() {
      return isEnableRegionTagIdCheck();
   }

   public static boolean enableAirplaneMode() {
      return isEnableAirplaneModeWarning();
   }

   public static boolean enableCarrierIdentifierListener() {
      return isTrackingSatelliteSupportedCarrierIds();
   }

   public static boolean enableRegionSupportedCarrierIds() {
      return isTrackingSatelliteSupportedCarrierIds();
   }

   public static boolean platformLogDumpEnabled() {
      return isEnableSatellitePlatformLogDump();
   }

   /**
    * Identical to platformLogDumpEnabled; no separate key backs this name.
    */
   public static boolean dropBoxEnabled() {
      return isEnableSatellitePlatformLogDump();
   }

   /**
    * Unlike the other shortcuts, this one and useCommunicationAllowedChecker call getFlags
    * directly, because no earlier static method covers their keys. Both keys default to false.
    */
   public static boolean useStateCheckers() {
      return INSTANCE.getFlags().isEnablementUseStateCheckers();
   }

   public static boolean useCommunicationAllowedChecker() {
      return INSTANCE.getFlags().isEnablementUseCommunicationAllowedChecker();
   }
}
