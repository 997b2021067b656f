package unnamed;

import com.google.android.apps.scone.satellite.settings.ui.warningview.WarningView;

/**
 * The view-based settings screen's twin of SettingsGatewayWarningObserver: on each state change
 * it shows the one warning view that the same priority order picks (or none) and enables or
 * disables the demo and test buttons to match. The warning views are the ones setupUi puts into
 * warningViews; each is matched to its warning by the button setupUi gives it. The three views
 * without a button (0x7f0a034e, 0x7f0a034f, 0x7f0a0351) are matched to the phenotype-off,
 * unprovisioned and unsupported-APK warnings by the order of their ids (a guess: the layout that
 * names them is not in the tree).
 */
public final class ResumeObserver implements ValueObserver {
    private static final int WARNING_LOCATION_OFF = 2131362636;
    private static final int WARNING_PHENOTYPE_OFF = 2131362638;
    private static final int WARNING_UNPROVISIONED = 2131362639;
    private static final int WARNING_DEFAULT_SMS_APP = 2131362640;
    private static final int WARNING_UNSUPPORTED_APK = 2131362641;
    private static final int WARNING_UNSUPPORTED_COUNTRY = 2131362642;
    private static final int WARNING_ENABLED_BY_CARRIER = 2131362364;
    private static final int WARNING_AIRPLANE_MODE = 2131361876;
    private static final int WARNING_AIRPLANE_MODE_LOCATION_OFF = 2131361875;

    public final SettingsGatewayContentController gatewayManager;

    public ResumeObserver(SettingsGatewayContentController gatewayManager) {
        this.gatewayManager = gatewayManager;
    }

    @Override
    public final void onChanged(Object obj) {
        EnablementSettingsUiData state = (EnablementSettingsUiData) obj;
        SettingsGatewayContentController controller = this.gatewayManager;
        // The branches are in the order of the preference screen's observer; the first match wins.
        if (controller.isCarrier && !state.satelliteEnablementState.outputs.currentSubscription.isPixelSkylo) {
            show(WARNING_ENABLED_BY_CARRIER, false);
        } else if (!state.satelliteEnablementState.inputs.phenotypeFlagEnabled) {
            show(WARNING_PHENOTYPE_OFF, false);
        } else if (!state.satelliteEnablementState.inputs.apkVersionsSupported) {
            show(WARNING_UNSUPPORTED_APK, false);
        } else if (SatelliteConfigHolder.isEnableAirplaneModeWarning() && state.satelliteEnablementState.outputs.airplaneModeOn && !state.satelliteEnablementState.outputs.locationServicesEnabled) {
            show(WARNING_AIRPLANE_MODE_LOCATION_OFF, false);
        } else if (!state.satelliteEnablementState.outputs.locationServicesEnabled) {
            // Location off is the only warning that leaves the buttons enabled.
            show(WARNING_LOCATION_OFF, true);
        } else if (SatelliteConfigHolder.isEnableAirplaneModeWarning() && state.satelliteEnablementState.outputs.airplaneModeOn) {
            show(WARNING_AIRPLANE_MODE, false);
        } else if (!controller.isCarrier && state.satelliteEnablementState.outputs.isAllowedForCarrier(controller.carrierId)) {
            show(WARNING_UNSUPPORTED_COUNTRY, false);
        } else if (controller.isCarrier && state.satelliteEnablementState.outputs.isLocationBlocked()) {
            show(WARNING_UNSUPPORTED_COUNTRY, false);
        } else if (!state.satelliteEnablementState.inputs.googleMessagesDefaultSmsApp) {
            show(WARNING_DEFAULT_SMS_APP, false);
        } else if (!state.satelliteEnablementState.outputs.provisioned) {
            show(WARNING_UNPROVISIONED, false);
        } else {
            // With no warning, the buttons are enabled only while no satellite session is in
            // progress.
            controller.showOnlyWarningView(null);
            controller.setButtonsEnabled(!state.isSatelliteEnabled);
        }
    }

    private void show(int warningViewId, boolean buttonsEnabled) {
        SettingsGatewayContentController controller = this.gatewayManager;
        controller.showOnlyWarningView((WarningView) controller.warningViews.get(warningViewId));
        controller.setButtonsEnabled(buttonsEnabled);
    }
}
