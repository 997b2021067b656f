/*
 * Declares the satellite flag getters that an implementation must supply, one abstract method per
 * flag. Below them, default methods hold no state of their own; each returns the value of exactly
 * one abstract getter. Because the defaults only forward, an implementation overrides the abstract
 * getters and every alias follows. Several aliases read the same getter, so one flag value can
 * reach callers under two or three names.
 */
package unnamed;

/**
 * The satellite flags, one getter a Satellite__ key (SatelliteConfigImpl reads them). The other
 * versions of the code call several getters by other names; those names lead to the getter of the
 * same key below.
 */
public interface SatelliteConfigFlags {
    /**
     * Durations carry their unit in the name, such as Seconds or Millis. An alias keeps the unit
     * of the getter it forwards, so getUnprovisionedNotificationDelaySeconds below is in seconds
     * like its source.
     */
    long getPostSuwAvailabilityNotificationsGracePeriodSeconds();
    long getSatellitePointingUiHideControlPanelDelayMillis();
    long getSatellitePointingUiHideDeliveryViewDelayMillis();
    /**
     * This is returned as a whole-number long even though it names degrees.
     * azimuthWrapMarginDegrees forwards it unchanged, with no conversion to double.
     */
    long getSatellitePointingUiIndicatorBufferDegree();
    long getSatellitePointingUiSelectNextSatelliteDelaySeconds();
    long getSosUnprovisionedAvailabilityNotificationDelaySeconds();
    long getStargateMinimumRequiredApkVersion();
    /**
     * This is the only getter that returns a SatelliteStatus; getValue at the end of the interface
     * is its alias.
     */
    SatelliteStatus getAvailableSatellites();
    String getOverviewHelpCenterUrl();
    /**
     * getConfigValue returns the ESOS dialer code string and getSecondaryConfigValue returns the
     * GSOS one, so those generic names stand for these two keys.
     */
    String getStargateActionDialerCodeEsos();
    String getStargateActionDialerCodeGsos();
    String getStargateActionTestRealMode();
    String getSupportedCountriesHelpCenterUrl();
    boolean isEnableAirplaneModeWarning();
    boolean isEnableAnomalyReports();
    boolean isEnableDefaultDisableSosSettingsButtons();
    boolean isEnableDemoModeButton();
    boolean isEnableEnablementOutputsRefactor();
    boolean isEnableEnablementStateUpdateRetrying();
    boolean isEnableEsosSettingsPrefUiForCarriers();
    boolean isEnableEsosSettingsUiForCarriers();
    boolean isEnableFrameworkRegionConfig();
    boolean isEnableGeofenceStatusRefactor();
    boolean isEnableModemImageMonitoring();
    boolean isEnableP2pAvailabilityNotifications();
    boolean isEnablePeriodicUpdateJobServiceLeakFix();
    boolean isEnablePostSuwAvailabilityNotificationsGracePeriod();
    boolean isEnableRealModeTestButton();
    boolean isEnableRegionTagIdCheck();
    boolean isEnableRetryConfigServiceOnCreateRegistrations();
    boolean isEnableSatelliteAvailabilityNotifications();
    boolean isEnableSatelliteAvailabilityNotificationsSettingsActivityFix();
    boolean isEnableSatelliteConfig();
    boolean isEnableSatelliteDiagnosticActivity();
    boolean isEnableSatelliteKeepAlive();
    boolean isEnableSatelliteKeepAliveNonEmergency();
    boolean isEnableSatellitePersistentLogging();
    boolean isEnableSatellitePlatformLogDump();
    boolean isEnableSatellitePointingUi();
    boolean isEnableSatelliteSettingsPrefUi();
    boolean isEnableSatelliteSettingsUi();
    boolean isEnableSecretDialerCodeTesting();
    boolean isEnableSettingsObserverAndCallbacksRegistration();
    boolean isEnableStargateRegistration();
    boolean isTrackingSatelliteSupportedCarrierIds();
    boolean isEnableUpdatedSatelliteUnavailableLocationNotificationContent();
    boolean isEnableUseJobSchedulerForPostSuwGracePeriod();
    boolean isSetupWizardCompleteRequiredForSatelliteSupported();
    boolean isIgnoreIllegalStateExceptionOnUnregister();
    boolean isPointingUiEnableIntermittentScanningToast();
    boolean isPointingUiEnableOutViewportIndicatorAnimation();
    boolean isPointingUiEnableRtlSupportForIndicatorView();
    boolean isPointingUiEnableSatelliteModemStateCallback2();
    boolean isPointingUiEnableSatelliteSubscription();
    boolean isPointingUiEnableSatelliteTransmissionUpdate2();
    boolean isPointingUiEnableSessionModeExtras();
    boolean isPointingUiFixUserInactivityTimer();
    boolean isPointingUiHandleUnreachableHighElevationV2();
    boolean isPointingUiProcessIntentIfModemEnabled();
    boolean isPointingUiRedisplayDismissedNotification();
    boolean isPointingUiReregisterTelephonyCallbacks();
    boolean isPointingUiRestoreIndicatorBackgroundColor();
    boolean isPointingUiShowUserInitiatedSendFailedDialog();
    boolean isPointingUiUpdateNoTouchAreaStrings();
    boolean isPointingUiUseLastConfirmationMessage();
    /**
     * These are two distinct flags. recoverNtnImageStuck forwards the modem variant and
     * recoverNtnImageStuckWithFallback forwards isRebootOnNtnImageStuck, so mixing them up in an
     * implementation swaps both aliases.
     */
    boolean isRebootModemOnNtnImageStuck();
    boolean isRebootOnNtnImageStuck();
    boolean isRegisterForModemStateChangedErrorHandlingFix();
    boolean isRemoveCarrierIdCheckFromSettings();
    boolean isSatellitePointingUiLogEndButtonClick();
    boolean isSatellitePointingUiUpdateAnimationForFoldable();
    boolean isUseSatelliteManagerClientAbstraction();
    /**
     * The getters from here down to getSatellitePointingUiSmoothingFactor return doubles. The
     * aliases that forward them keep the double type with no scaling, as viewportRange,
     * maxHeadingErrorDegrees and the three distance thresholds do.
     */
    double getPointingUiHeadingErrorDegreesThreshold();
    double getPointingUiInActivePointingThreshold();
    double getPointingUiIndicatorInViewportThreshold();
    double getPointingUiMaxAllowedHeadingErrorDegrees();
    double getPointingUiNotInActivePointingThreshold();
    double getPointingUiSatelliteIndicatorInCircleThreshold();
    double getSatellitePointingUiOverlappingThreshold();
    double getSatellitePointingUiSmoothingFactor();
    long getBugleMinimumRequiredApkVersion();
    long getDialerMinimumRequiredApkVersion();
    long getEnablementStateUpdateIntervalMillis();
    long getModemImageMonitorIntervalMillis();
    long getModemImageStateMonitorStableStateCount();
    long getPointingUiAccessibilityContentChangeDurationMillis();
    long getPointingUiContinuousMagneticAccuracyDelayMillis();
    /**
     * This is read under two aliases, signalStrengthDebounceMillis and getScheduleIntervalMs, so
     * changing it moves both.
     */
    long getPointingUiContinuousSignalDelayMillis();
    long getPointingUiControlPanelDisplayDurationFullscreenToOverlayMillis();
    long getPointingUiControlPanelFadeInDurationMillis();
    long getPointingUiControlPanelFadeOutDurationMillis();
    /**
     * This is read under three aliases: getDelayMillis, getTimeoutMillis and
     * sensorLogIntervalMillis all return this one value.
     */
    long getPointingUiLogIntervalMillis();
    long getPointingUiMagneticSensorStatusAccuracyThreshold();
    long getPointingUiNoTouchDialogDisplayDurationMillis();
    long getPointingUiOutViewportIndicatorAnimationDurationMillis();
    long getPointingUiSendFailedDialogMaxSendAttempts();
    long getPointingUiStateTransitionDurationMillis();
    long getPointingUiUserInactivityDialogDelayMillis();
    long getPointingUiConnectingStateVibrationDurationMillis();
    boolean isPointingUiCountOnlyMessageSendFailures();
    boolean isPointingUiEnableServiceStateMonitoring();
    boolean isPointingUiExtendViewportBoundsByArrow();
    boolean isPointingUiForceEnabled();
    double getPointingUiGestureSize();
    boolean isPointingUiSkipModemEnabledCheck();
    boolean isPointingUiUnregisterModemStateCallback();
    boolean isPointingUiUpdatedMessageStrings();
    boolean isPointingUiUsePlanarDistance();
    boolean isPointingUiUserInactivityTracksDatagrams();
    long getPointingUiViewportDimension();
    boolean isEnablementUseCommunicationAllowedChecker();
    boolean isEnablementUseStateCheckers();

    // The names the other versions call the getters by.

    default boolean enableSatelliteSettingsUi() {
        return isEnableSatelliteSettingsUi();
    }

    default boolean enableSatelliteSettingsPrefUi() {
        return isEnableSatelliteSettingsPrefUi();
    }

    default boolean enableEsosSettingsUiForCarriers() {
        return isEnableEsosSettingsUiForCarriers();
    }

    default boolean enableEsosSettingsPrefUiForCarriers() {
        return isEnableEsosSettingsPrefUiForCarriers();
    }

    /**
     * The key getter is singular and this alias is plural. An implementation that overrides the
     * alias rather than isEnableAirplaneModeWarning would make the two names report different
     * values.
     */
    default boolean isEnableAirplaneModeWarnings() {
        return isEnableAirplaneModeWarning();
    }

    default boolean isEnableDemoButton() {
        return isEnableDemoModeButton();
    }

    default boolean isEnableTestRealMode() {
        return isEnableRealModeTestButton();
    }

    /**
     * isEnableDefaultDisableSosSettingsButtons is returned as is, with no negation; a true from
     * that getter is a true here.
     */
    default boolean isDisableButtonsByDefault() {
        return isEnableDefaultDisableSosSettingsButtons();
    }

    default String getTestRealModeAction() {
        return getStargateActionTestRealMode();
    }

    default String getHelpCenterUrl() {
        return getOverviewHelpCenterUrl();
    }

    default String getLearnMoreUrl() {
        return getSupportedCountriesHelpCenterUrl();
    }

    default boolean isRegistrationEnabled() {
        return isEnableStargateRegistration();
    }

    default boolean persistentLoggingEnabled() {
        return isEnableSatellitePersistentLogging();
    }

    default boolean isKeepAliveForAllSessions() {
        return isEnableSatelliteKeepAliveNonEmergency();
    }

    default boolean useJobScheduler() {
        return isEnableUseJobSchedulerForPostSuwGracePeriod();
    }

    default long getUnprovisionedNotificationDelaySeconds() {
        return getSosUnprovisionedAvailabilityNotificationDelaySeconds();
    }

    /**
     * The modem image monitor interval and its stable-state count appear here as
     * alarmIntervalMillis and minStableStateCount. The count stays a long, not an int.
     */
    default long alarmIntervalMillis() {
        return getModemImageMonitorIntervalMillis();
    }

    default long minStableStateCount() {
        return getModemImageStateMonitorStableStateCount();
    }

    default boolean recoverNtnImageStuck() {
        return isRebootModemOnNtnImageStuck();
    }

    default boolean recoverNtnImageStuckWithFallback() {
        return isRebootOnNtnImageStuck();
    }

    /**
     * Returns the pointing UI satellite subscription flag; isEnableSatelliteConfig and the other
     * enable getters are not consulted.
     */
    default boolean isSatelliteEnabled() {
        return isPointingUiEnableSatelliteSubscription();
    }

    default boolean enableSessionModeFromIntent() {
        return isPointingUiEnableSessionModeExtras();
    }

    /**
     * Forwards isPointingUiForceEnabled alone; nothing in this interface combines it with
     * isEnableSatellitePointingUi.
     */
    default boolean forcePointingUiEnabled() {
        return isPointingUiForceEnabled();
    }

    default boolean skipModemEnabledCheck() {
        return isPointingUiSkipModemEnabledCheck();
    }

    default boolean useAlternateModemStateCallback() {
        return isPointingUiEnableSatelliteModemStateCallback2();
    }

    default boolean isModemStateUnregistrationEnabled() {
        return isPointingUiUnregisterModemStateCallback();
    }

    default boolean shouldReshowNotification() {
        return isPointingUiRedisplayDismissedNotification();
    }

    default boolean enableCallbackReRegistration() {
        return isPointingUiReregisterTelephonyCallbacks();
    }

    default boolean enableServiceStateMonitoring() {
        return isPointingUiEnableServiceStateMonitoring();
    }

    default boolean isEndButtonLoggingEnabled() {
        return isSatellitePointingUiLogEndButtonClick();
    }

    default boolean isFoldStateEnabled() {
        return isSatellitePointingUiUpdateAnimationForFoldable();
    }

    default boolean isAlternateTextEnabled() {
        return isPointingUiUpdateNoTouchAreaStrings();
    }

    default boolean isUpdatedMessageEnabled() {
        return isPointingUiUpdatedMessageStrings();
    }

    default boolean isUsePlanarDistance() {
        return isPointingUiUsePlanarDistance();
    }

    /**
     * Returns the user-inactivity datagram flag; userInactivityTimeoutMillis further down reads
     * the separate inactivity dialog delay.
     */
    default boolean userInactivityTracksDatagrams() {
        return isPointingUiUserInactivityTracksDatagrams();
    }

    default boolean countOnlyMessageSendFailures() {
        return isPointingUiCountOnlyMessageSendFailures();
    }

    default boolean extendBoundsByArrow() {
        return isPointingUiExtendViewportBoundsByArrow();
    }

    default long viewportDimension() {
        return getPointingUiViewportDimension();
    }

    /**
     * Returns a double threshold, whereas viewportDimension just above returns a long. The two
     * come from different getters and share no value.
     */
    default double viewportRange() {
        return getPointingUiIndicatorInViewportThreshold();
    }

    default double getGestureSize() {
        return getPointingUiGestureSize();
    }

    /**
     * getDefaultDistanceThreshold reads the in-active-pointing threshold and
     * getMaxDistanceThreshold reads the not-in-active-pointing one. Nothing here requires the
     * second to exceed the first.
     */
    default double getDefaultDistanceThreshold() {
        return getPointingUiInActivePointingThreshold();
    }

    default double getMaxDistanceThreshold() {
        return getPointingUiNotInActivePointingThreshold();
    }

    default double getSecondaryDistanceThreshold() {
        return getPointingUiSatelliteIndicatorInCircleThreshold();
    }

    default double maxHeadingErrorDegrees() {
        return getPointingUiMaxAllowedHeadingErrorDegrees();
    }

    /**
     * Returns the magnetic sensor status accuracy threshold as a long, unchanged.
     */
    default long minCompassAccuracy() {
        return getPointingUiMagneticSensorStatusAccuracyThreshold();
    }

    default long maxSendAttempts() {
        return getPointingUiSendFailedDialogMaxSendAttempts();
    }

    default long userInactivityTimeoutMillis() {
        return getPointingUiUserInactivityDialogDelayMillis();
    }

    default long compassAccuracyDebounceMillis() {
        return getPointingUiContinuousMagneticAccuracyDelayMillis();
    }

    /**
     * The buffer-degree getter reaches callers under this name, still typed as a long.
     */
    default long azimuthWrapMarginDegrees() {
        return getSatellitePointingUiIndicatorBufferDegree();
    }

    default long signalStrengthDebounceMillis() {
        return getPointingUiContinuousSignalDelayMillis();
    }

    /**
     * This delay is whatever the connecting-state vibration duration flag holds; no
     * datagram-specific getter exists.
     */
    default long datagramResetDelayMillis() {
        return getPointingUiConnectingStateVibrationDurationMillis();
    }

    default long getNoTouchAreaDelayMillis() {
        return getPointingUiNoTouchDialogDisplayDurationMillis();
    }

    default long getTransitionAnimationDurationMillis() {
        return getPointingUiStateTransitionDurationMillis();
    }

    /**
     * Reads the hide-control-panel delay. getTransitionAnimationDurationMillis above reads
     * getPointingUiStateTransitionDurationMillis instead, so the two transition names are separate
     * flags.
     */
    default long getTransitionDelayMillis() {
        return getSatellitePointingUiHideControlPanelDelayMillis();
    }

    /**
     * This is the second alias of the continuous signal delay, giving the same value as
     * signalStrengthDebounceMillis.
     */
    default long getScheduleIntervalMs() {
        return getPointingUiContinuousSignalDelayMillis();
    }

    /**
     * This and the next two methods all forward getPointingUiLogIntervalMillis, so a delay, a
     * timeout and a sensor log interval always match.
     */
    default long getDelayMillis() {
        return getPointingUiLogIntervalMillis();
    }

    default long getTimeoutMillis() {
        return getPointingUiLogIntervalMillis();
    }

    default long sensorLogIntervalMillis() {
        return getPointingUiLogIntervalMillis();
    }

    /**
     * Unlike most neighbouring aliases, this one is in seconds.
     */
    default long scheduleDelaySeconds() {
        return getSatellitePointingUiSelectNextSatelliteDelaySeconds();
    }

    default long fadeInDurationMillis() {
        return getPointingUiControlPanelFadeInDurationMillis();
    }

    default long fadeOutDurationMillis() {
        return getPointingUiControlPanelFadeOutDurationMillis();
    }

    /**
     * Forwards the control panel's fullscreen-to-overlay display duration under an accessibility
     * warning name.
     */
    default long a11yWarningTimeoutMillis() {
        return getPointingUiControlPanelDisplayDurationFullscreenToOverlayMillis();
    }

    /**
     * getConfigValue returns the ESOS dialer code action string.
     */
    default String getConfigValue() {
        return getStargateActionDialerCodeEsos();
    }

    default String getSecondaryConfigValue() {
        return getStargateActionDialerCodeGsos();
    }

    /**
     * Returns the available-satellites status unchanged.
     */
    default SatelliteStatus getValue() {
        return getAvailableSatellites();
    }
}
