package unnamed;

/**
 * The pointing UI's Satellite__ flags under the names its views, listeners and updaters read them
 * by, through getFlagValues(); each reads its key on every call. Keys that SatelliteConfigFlags
 * has a getter for go through SatelliteConfigHolder; the logging and behaviour switches that no
 * satellite flags class in the build declares are kept here with their keys and defaults.
 */
public final class PointingUiFlags {
    public static final PointingUiFlags INSTANCE = new PointingUiFlags();

    private static final ConfigKey logCompassCalibrationDismiss;
    private static final ConfigKey logCompassSnackbarAction;
    private static final ConfigKey logNoTouchAreaDismiss;
    private static final ConfigKey logTelephonyCallbacks;
    private static final ConfigKey logFrequentCallbacks;
    private static final ConfigKey logHeadingError;
    private static final ConfigKey handleIdleCount;
    private static final ConfigKey useSamePointingDefinition;
    private static final ConfigKey refreshRotationMatrixUsed;
    private static final ConfigKey enableSystemFontDisplaySize;
    private static final ConfigKey safeResumeStopTransmission;
    private static final ConfigKey enableFopOrientation;
    private static final ConfigKey skipDialogUpdateWhenLocked;
    private static final ConfigKey pointingUiDisabled;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        logCompassCalibrationDismiss = builder.booleanFlag("Satellite__satellite_pointing_ui_log_compass_calibration_dismiss", true);
        logCompassSnackbarAction = builder.booleanFlag("Satellite__satellite_pointing_ui_log_compass_snackbar_action", true);
        logNoTouchAreaDismiss = builder.booleanFlag("Satellite__satellite_pointing_ui_log_no_touch_area_dismiss", true);
        logTelephonyCallbacks = builder.booleanFlag("Satellite__satellite_pointing_ui_log_telephony_callbacks", true);
        logFrequentCallbacks = builder.booleanFlag("Satellite__satellite_pointing_ui_log_frequent_callbacks", true);
        logHeadingError = builder.booleanFlag("Satellite__pointing_ui_log_heading_error", false);
        handleIdleCount = builder.booleanFlag("Satellite__satellite_pointing_ui_handle_idle_count", true);
        useSamePointingDefinition = builder.booleanFlag("Satellite__pointing_ui_use_same_pointing_definition", true);
        refreshRotationMatrixUsed = builder.booleanFlag("Satellite__satellite_pointing_ui_refresh_rotation_matrix_used", true);
        enableSystemFontDisplaySize = builder.booleanFlag("Satellite__pointing_ui_enable_system_font_display_size", false);
        safeResumeStopTransmission = builder.booleanFlag("Satellite__pointing_ui_safe_resume_stop_transmission", true);
        enableFopOrientation = builder.booleanFlag("Satellite__pointing_ui_enable_fop_orientation", true);
        skipDialogUpdateWhenLocked = builder.booleanFlag("Satellite__pointing_ui_skip_dialog_update_when_locked", true);
        pointingUiDisabled = builder.booleanFlag("Satellite__pointing_ui_disabled", false);
    }

    private PointingUiFlags() {}

    /**
     * Whether the pointing UI activity finishes at once (unless forcePointingUiEnabled is set); the
     * graph hands it to the activity as its disabled supplier. No key in the first commit shows it.
     */
    public boolean isPointingUiDisabled() {
        return (Boolean) pointingUiDisabled.get();
    }

    private static SatelliteConfigFlags config() {
        return SatelliteConfigHolder.get();
    }

    public boolean isCompassCalibrationDismissLoggingEnabled() {
        return (Boolean) logCompassCalibrationDismiss.get();
    }

    public boolean isCompassSnackbarActionLoggingEnabled() {
        return (Boolean) logCompassSnackbarAction.get();
    }

    public boolean isNoTouchAreaDismissLoggingEnabled() {
        return (Boolean) logNoTouchAreaDismiss.get();
    }

    /** Whether the send datagram state callbacks are logged as metrics. */
    public boolean isDatagramStateLogEnabled() {
        return (Boolean) logTelephonyCallbacks.get();
    }

    /** Whether the receive datagram state callbacks are logged as metrics. */
    public boolean datagramStateLoggingEnabled() {
        return (Boolean) logTelephonyCallbacks.get();
    }

    public boolean isModemStateLoggingEnabled() {
        return (Boolean) logTelephonyCallbacks.get();
    }

    public boolean signalStrengthLoggingEnabled() {
        return (Boolean) logFrequentCallbacks.get();
    }

    public boolean headingErrorLoggingEnabled() {
        return (Boolean) logHeadingError.get();
    }

    public boolean isIdleDatagramFilterEnabled() {
        return (Boolean) handleIdleCount.get();
    }

    public boolean isIdleDatagramLogEnabled() {
        return (Boolean) handleIdleCount.get();
    }

    public boolean shouldReportIdle() {
        return (Boolean) handleIdleCount.get();
    }

    public boolean shouldUseLatLngMatch() {
        return (Boolean) useSamePointingDefinition.get();
    }

    public boolean resetSensorMatrixFlag() {
        return (Boolean) refreshRotationMatrixUsed.get();
    }

    public boolean useDefaultBaseContext() {
        return (Boolean) enableSystemFontDisplaySize.get();
    }

    public boolean isLargeTextLayoutEnabled() {
        return (Boolean) enableSystemFontDisplaySize.get();
    }

    public boolean skipSendWhenClosed() {
        return (Boolean) safeResumeStopTransmission.get();
    }

    public boolean isPointingStateRefreshEnabled() {
        return (Boolean) enableFopOrientation.get();
    }

    public boolean isHeadingEnabled() {
        return (Boolean) enableFopOrientation.get();
    }

    public boolean isSkipDialogUpdateWhenLockedEnabled() {
        return (Boolean) skipDialogUpdateWhenLocked.get();
    }

    /** Whether a P2P modem connection switches the pointing UI to overlay mode. */
    public boolean isP2pModemOverlayEnabled() {
        return (Boolean) SatelliteFlags.pointingUiEnableOverlayForP2pModemConnection.get();
    }

    /**
     * Whether the compass calibration snackbar anchors to the activity's content and is not made
     * before the fragment is added: the calibration snackbar crash fix.
     */
    public boolean anchorSnackbarToActivity() {
        return (Boolean) SatelliteFlags.pointingUiFixCrashCalibrationSnackbar.get();
    }

    public boolean satelliteSubscriptionEnabled() {
        return config().isPointingUiEnableSatelliteSubscription();
    }

    public boolean enableFadeIn() {
        return config().isPointingUiEnableOutViewportIndicatorAnimation();
    }

    public boolean isTintIconsOnBackgroundCancelEnabled() {
        return config().isPointingUiRestoreIndicatorBackgroundColor();
    }

    public long indicatorAnimationDuration() {
        return config().getPointingUiOutViewportIndicatorAnimationDurationMillis();
    }

    public long fadeInDuration() {
        return config().getPointingUiOutViewportIndicatorAnimationDurationMillis();
    }

    public long fadeInDurationMs() {
        return config().getPointingUiControlPanelFadeInDurationMillis();
    }

    /** Seconds before the updater gives up on the current satellite and selects the next. */
    public long getTimeoutSeconds() {
        return config().getSatellitePointingUiSelectNextSatelliteDelaySeconds();
    }

    public long logIntervalMillis() {
        return config().getPointingUiLogIntervalMillis();
    }

    public long orientationLogIntervalMillis() {
        return config().getPointingUiLogIntervalMillis();
    }

    public long interferenceAccuracyThreshold() {
        return config().getPointingUiMagneticSensorStatusAccuracyThreshold();
    }

    public double maxHeadingErrorDegrees() {
        return config().getPointingUiMaxAllowedHeadingErrorDegrees();
    }

    /** Distance within which the device counts as pointing. */
    public double pointingThreshold() {
        return config().getPointingUiInActivePointingThreshold();
    }

    /** Distance the device may reach while pointing before it counts as no longer pointing. */
    public double notPointingThreshold() {
        return config().getPointingUiNotInActivePointingThreshold();
    }

    /** Distance within which a device that is not pointing counts as near. */
    public double getNearPointingThreshold() {
        return config().getSatellitePointingUiOverlappingThreshold();
    }
}
