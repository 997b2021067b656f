/*
 * Declares read-only accessors for satellite feature settings, grouped by value type: long delays,
 * intervals, counts and minimum versions; String URLs and action codes; boolean feature switches;
 * and double thresholds and factors. Implementations supply the values, and callers read them
 * through this interface. Each getter takes no arguments, and the interface sets no order of calls
 * and no relation between any two values.
 */
package unnamed;

/**
 * The Satellite__ flags as SatelliteFlags gives them.
 */
public interface SatelliteFlagProvider {
    /**
     * The interface fixes only each value's type; range and unit are left to the implementation
     * that supplies it.
     */
    long getPointingUiUserInactivityDialogDelayMillis();

    long getSatellitePointingUiHideControlPanelDelayMillis();

    long getSatellitePointingUiHideDeliveryViewDelayMillis();

    /**
     * Unlike the degree-based values declared as double further down, this buffer is a long, so it
     * can hold whole numbers only.
     */
    long getSatellitePointingUiIndicatorBufferDegree();

    long getSatellitePointingUiSelectNextSatelliteDelaySeconds();

    long getSosUnprovisionedAvailabilityNotificationDelaySeconds();

    /**
     * One of three minimum-version getters, with the two near the end; each is read on its own.
     */
    long getStargateMinimumRequiredApkVersion();

    /**
     * The only getter that returns an object rather than a primitive or a String; its content is
     * whatever SatelliteStatus holds.
     */
    SatelliteStatus getAvailableSatellites();

    /**
     * Five getters return String, from here to getSupportedCountriesHelpCenterUrl.
     */
    String getOverviewHelpCenterUrl();

    String getStargateActionDialerCodeEsos();

    String getStargateActionDialerCodeGsos();

    String getStargateActionTestRealMode();

    String getSupportedCountriesHelpCenterUrl();

    /**
     * The booleans start here and make up most of the interface; the interface links no switch to
     * any other.
     */
    boolean getEnableAirplaneModeWarning();

    boolean getEnableAnomalyReports();

    boolean getEnableDefaultDisableSosSettingsButtons();

    boolean getEnableDelaySosUnprovisionedAvailabilityNotification();

    boolean getEnableDemoModeButton();

    boolean getEnableDifferentiatingCarrierAndSkyloNotifications();

    boolean getEnableEnablementStateUpdateRetrying();

    boolean getEnableEsosSettingsUiForCarriers();

    boolean getEnableFrameworkRegionConfig();

    boolean getEnableLocationButton();

    boolean getEnableModemImageMonitoring();

    boolean getEnableP2pAvailabilityNotifications();

    boolean getEnableRealModeTestButton();

    /**
     * A double sits among the booleans here, so callers comparing it must expect fractional
     * values.
     */
    double getPointingUiHeadingErrorDegreesThreshold();

    boolean getPointingUiEnableOverlayForP2pModemConnection();

    boolean getPointingUiEnableRestartService();

    boolean getPointingUiEnableRtlSupportForIndicatorView();

    boolean getPointingUiEnableSatelliteSubscription();

    boolean getPointingUiEnableSatelliteTransmissionUpdateWrapper2();

    boolean getPointingUiEnableSessionModeExtras();

    boolean getPointingUiEnableSystemFontDisplaySize();

    boolean getPointingUiEnableTooltipDialog();

    boolean getPointingUiEnsureModemEnabled();

    /**
     * A separate switch from the one above; nothing in the interface implies one from the other,
     * so each must be read.
     */
    boolean getPointingUiEnsureModemEnabledForFullscreen();

    boolean getPointingUiFixCrashCalibrationSnackbar();

    boolean getPointingUiLogHeadingError();

    boolean getPointingUiNotificationActionRequireAuthentication();

    boolean getPointingUiProcessIntentIfModemEnabled();

    boolean getPointingUiRedisplayDismissedNotification();

    boolean getPointingUiRestoreIndicatorBackgroundColor();

    boolean getPointingUiSafeResumeStopTransmission();

    boolean getPointingUiSendFailedDialogConsecutiveFailuresRequired();

    boolean getPointingUiShowUserInitiatedSendFailedDialog();

    boolean getPointingUiSkipDialogUpdateWhenLocked();

    boolean getPointingUiStartPointingUiFullscreenActivity();

    boolean getPointingUiStringUpdateEndSession();

    boolean getPointingUiUpdateNoTouchAreaStrings();

    boolean getPointingUiUpdateSessionModeBeforeDisplayingNotification();

    boolean getPointingUiUpdateStringPoorSignal();

    boolean getPointingUiUseLastConfirmationMessage();

    boolean getEnableRegionTagIdCheck();

    boolean getEnableSatelliteAvailabilityNotifications();

    boolean getEnableSatelliteConfig();

    boolean getEnableSatelliteDiagnosticActivity();

    /**
     * The keep-alive switches come as a pair, and each is read independently.
     */
    boolean getEnableSatelliteKeepAlive();

    boolean getEnableSatelliteKeepAliveNonEmergency();

    boolean getEnableSatellitePersistentLogging();

    boolean getEnableSatellitePlatformLogDump();

    boolean getEnableSatellitePointingUi();

    boolean getEnableSatelliteSettingsPrefUi();

    boolean getEnableSatelliteSettingsUi();

    boolean getEnableSecretDialerCodeTesting();

    boolean getEnableSettingsObserverAndCallbacksRegistration();

    boolean getEnableStargateRegistration();

    boolean getEnableUpdatedSatelliteAvailableNotificationContent();

    boolean getEnablementHandleLocationCheckErrors();

    boolean getEnablementRequireSetupWizardCompleteForIsSatelliteSupported();

    boolean getEnablementTrackCurrentSubscription();

    boolean getPointingUiApplyWindowInsets();

    boolean getPointingUiCheckScreenOnWhenLaunch();

    boolean getPointingUiClearcutLogSessionMode();

    boolean getPointingUiEnableCheckingForContentView();

    boolean getPointingUiEnableCheckingForMessages();

    boolean getPointingUiEnableHeadingErrorForCalibrationDialog();

    boolean getPointingUiEnableIntermittentScanning();

    boolean getPointingUiEnableOutViewportIndicatorAnimation();

    /**
     * Another double placed among the booleans.
     */
    double getPointingUiInActivePointingThreshold();

    boolean getSatellitePointingUiStringUpdatePowerTop();

    boolean getSatellitePointingUiUpdateAnimationForFoldable();

    boolean getPointingUiUseSamePointingDefinition();

    boolean getRebootModemOnNtnImageStuck();

    boolean getRebootOnNtnImageStuck();

    boolean getRemoveCarrierIdCheckFromSettings();

    boolean getSatellitePointingUiCleanupLogOnSessionEnd();

    boolean getSatellitePointingUiEnableSoundEffect();

    boolean getSatellitePointingUiFixIntent();

    boolean getSatellitePointingUiHandleIdleCount();

    boolean getSatellitePointingUiLogCompassCalibrationDismiss();

    boolean getSatellitePointingUiLogCompassSnackbarAction();

    boolean getSatellitePointingUiLogContinuousCompassAccuracy();

    boolean getSatellitePointingUiLogContinuousSignal();

    boolean getSatellitePointingUiLogEndButtonClick();

    boolean getSatellitePointingUiLogFoldState();

    boolean getSatellitePointingUiLogFrequentCallbacks();

    boolean getSatellitePointingUiLogNoTouchAreaDismiss();

    boolean getSatellitePointingUiLogOnWorkerThread();

    boolean getSatellitePointingUiLogRotateState();

    boolean getSatellitePointingUiLogTelephonyCallbacks();

    boolean getSatellitePointingUiNotifyWhenKeepAliveSendSuccess();

    boolean getSatellitePointingUiParseSessionModeFromExternal();

    boolean getSatellitePointingUiRefreshRotationMatrixUsed();

    boolean getSatellitePointingUiRemovePixelFromTitle();

    boolean getSatellitePointingUiSetNotificationBigtextStyle();

    boolean getSatellitePointingUiStringUpdateFindingSatellite();

    boolean getSatellitePointingUiStringUpdateInProgress();

    /**
     * Six getters return double, from here to getSatellitePointingUiSmoothingFactor.
     */
    double getPointingUiIndicatorInViewportThreshold();

    double getPointingUiMaxAllowedHeadingErrorDegrees();

    double getPointingUiNotInActivePointingThreshold();

    double getPointingUiSatelliteIndicatorInCircleThreshold();

    double getSatellitePointingUiOverlappingThreshold();

    double getSatellitePointingUiSmoothingFactor();

    /**
     * All the remaining getters return long: two more minimum versions, then intervals, durations
     * and counts.
     */
    long getBugleMinimumRequiredApkVersion();

    long getDialerMinimumRequiredApkVersion();

    long getEnablementStateUpdateIntervalMillis();

    long getModemImageMonitorIntervalMillis();

    /**
     * A count rather than a duration, although it sits in the long block.
     */
    long getModemImageStateMonitorStableStateCount();

    long getPointingUiAccessibilityContentChangeDurationMillis();

    long getPointingUiConnectingStateVibrationDurationMillis();

    long getPointingUiContinuousMagneticAccuracyDelayMillis();

    long getPointingUiContinuousSignalDelayMillis();

    long getPointingUiControlPanelDisplayDurationFullscreenToOverlayMillis();

    long getPointingUiControlPanelFadeInDurationMillis();

    long getPointingUiControlPanelFadeOutDurationMillis();

    long getPointingUiLogIntervalMillis();

    long getPointingUiMagneticSensorStatusAccuracyThreshold();

    long getPointingUiNoTouchDialogDisplayDurationMillis();

    long getPointingUiOutViewportIndicatorAnimationDurationMillis();

    /**
     * A maximum number of attempts, held as a long like the durations around it.
     */
    long getPointingUiSendFailedDialogMaxSendAttempts();

    /**
     * The last getter of the interface, another long duration.
     */
    long getPointingUiStateTransitionDurationMillis();
}
