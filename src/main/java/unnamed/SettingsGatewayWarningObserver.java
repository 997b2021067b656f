/*
 * Recomputes the gateway screen's warning banner and button-preference state each time the
 * observed UI data changes. onChanged first calls setWarningBanner with every argument after the
 * style set to null. It then walks an ordered chain of tests on EnablementSettingsUiData and on
 * the controller's isCarrier and carrierId. The first matching test chooses the banner content and
 * whether the button preferences are enabled, and it logs which case fired. All changes go through
 * SettingsGatewayContentController's static helpers or its setupWarningBanner, applied to the held
 * fragment, which also supplies every string.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import androidx.preference.PreferenceFragmentCompat;

import com.google.android.apps.scone.satellite.settings.gateway.CarrierSettingsGatewayActivity;

public final class SettingsGatewayWarningObserver implements ValueObserver {
    /**
     * Preference host whose banner and buttons are changed, and whose getString supplies each
     * banner text.
     */
    public final PreferenceFragmentCompat fragment;
    /**
     * Source of isCarrier, carrierId, the view model read for the carrier intent's subscription,
     * and setupWarningBanner.
     */
    public final SettingsGatewayContentController gatewayManager;

    public SettingsGatewayWarningObserver(SettingsGatewayContentController gatewayManager, PreferenceFragmentCompat fragment) {
        this.gatewayManager = gatewayManager;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any value of another type throws ClassCastException here.
        EnablementSettingsUiData state = (EnablementSettingsUiData) obj;
        PreferenceFragmentCompat preferenceHost = this.fragment;
        // Every banner built directly in this method uses HIGH, except the carrier banner, which
        // uses NORMAL; setupWarningBanner picks its own content.
        BannerStyle warningLevel = BannerStyle.HIGH;
        // Runs on every update before any test. Paths that set no banner of their own, such as the
        // provisioned path near the end, are left with only this call's result.
        SettingsGatewayContentController.setWarningBanner(preferenceHost, warningLevel, null, null, null, null);
        SettingsGatewayContentController settingsGatewayContentController = this.gatewayManager;
        // Tested before the phenotype flag, so a carrier gateway whose current subscription fails
        // this subscription check gets the carrier banner even when the flag is off.
        if (settingsGatewayContentController.isCarrier && !state.satelliteEnablementState.outputs.currentSubscription.isPixelSkylo) {
            // The intent targets CarrierSettingsGatewayActivity in the app's package. Its
            // subscription index comes from the view model's current featureLiveData value, not
            // from the state argument.
            SettingsGatewayContentController.setWarningBanner(preferenceHost, BannerStyle.NORMAL, null, preferenceHost.getString(2131886153), preferenceHost.getString(2131886155), new Intent("com.android.settings.action.CARRIER_SOS_SETTINGS").setComponent(new ComponentName("com.google.android.apps.scone", CarrierSettingsGatewayActivity.class.getName())).addFlags(268468224).putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", ((EnablementSettingsUiData) settingsGatewayContentController.viewModel.featureLiveData.getValue()).satelliteEnablementState.outputs.currentSubscription.subId));
            ((LogRecord) ((LogRecord) SettingsGatewayContentController.logger.atLevel().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "updateWarningsAndButtonPreferenceState", 456, "SettingsGatewayContentController.java")).log("Initiating warning banner for satellite enabled by carrier.");
            // Buttons are disabled in every warning case of this chain except the
            // location-services case.
            SettingsGatewayContentController.setButtonPreferencesEnabled(false, preferenceHost);
        } else if (state.satelliteEnablementState.inputs.phenotypeFlagEnabled) {
            // Reached only when the carrier case did not match and the phenotype flag is on.
            // Unsupported APK versions take priority over every later warning.
            if (!state.satelliteEnablementState.inputs.apkVersionsSupported) {
                SettingsGatewayContentController.setWarningBanner(preferenceHost, warningLevel, preferenceHost.getString(2131886643), preferenceHost.getString(2131886759), null, null);
                ((LogRecord) ((LogRecord) SettingsGatewayContentController.logger.atLevel().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "updateWarningsAndButtonPreferenceState", 468, "SettingsGatewayContentController.java")).log("Initiating warning banner for unsupported APK versions.");
                SettingsGatewayContentController.setButtonPreferencesEnabled(false, preferenceHost);
            } else if (SatelliteConfigHolder.isEnableAirplaneModeWarning() && state.satelliteEnablementState.outputs.airplaneModeOn && !state.satelliteEnablementState.outputs.locationServicesEnabled) {
                SettingsGatewayContentController.setWarningBanners(preferenceHost, warningLevel, preferenceHost.getString(2131886643), preferenceHost.getString(2131886109), preferenceHost.getString(2131886110), new Intent("android.settings.AIRPLANE_MODE_SETTINGS"), warningLevel, preferenceHost.getString(2131886643), preferenceHost.getString(2131886756), preferenceHost.getString(2131886757), new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                ((LogRecord) ((LogRecord) SettingsGatewayContentController.logger.atLevel().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "updateWarningsAndButtonPreferenceState", 476, "SettingsGatewayContentController.java")).log("Initiating warning banner for airplane mode enabled and location disabled.");
                SettingsGatewayContentController.setButtonPreferencesEnabled(false, preferenceHost);
            } else if (!state.satelliteEnablementState.outputs.locationServicesEnabled) {
                // Reached with location off when the combined case did not apply, meaning the
                // airplane warning config is off or airplane mode is off. Unlike the other
                // warnings, this case leaves the buttons enabled.
                SettingsGatewayContentController.setWarningBanner(preferenceHost, warningLevel, preferenceHost.getString(2131886643), preferenceHost.getString(2131886756), preferenceHost.getString(2131886757), new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                ((LogRecord) ((LogRecord) SettingsGatewayContentController.logger.atLevel().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "updateWarningsAndButtonPreferenceState", 483, "SettingsGatewayContentController.java")).log("Initiating warning banner for unknown location services.");
                SettingsGatewayContentController.setButtonPreferencesEnabled(true, preferenceHost);
            } else if (SatelliteConfigHolder.isEnableAirplaneModeWarning() && state.satelliteEnablementState.outputs.airplaneModeOn) {
                // Location is known to be on here, so airplane mode alone yields just the airplane
                // banner.
                SettingsGatewayContentController.setWarningBanner(preferenceHost, warningLevel, preferenceHost.getString(2131886643), preferenceHost.getString(2131886109), preferenceHost.getString(2131886110), new Intent("android.settings.AIRPLANE_MODE_SETTINGS"));
                ((LogRecord) ((LogRecord) SettingsGatewayContentController.logger.atLevel().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "updateWarningsAndButtonPreferenceState", 490, "SettingsGatewayContentController.java")).log("Initiating warning banner for airplane mode enabled.");
                SettingsGatewayContentController.setButtonPreferencesEnabled(false, preferenceHost);
            } else if (!settingsGatewayContentController.isCarrier && state.satelliteEnablementState.outputs.isAllowedForCarrier(settingsGatewayContentController.carrierId)) {
                // Applies only to a non-carrier gateway: isAllowedForCarrier with the controller's
                // carrierId sends it to setupWarningBanner with the buttons disabled.
                settingsGatewayContentController.setupWarningBanner(preferenceHost);
                ((LogRecord) ((LogRecord) SettingsGatewayContentController.logger.atLevel().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "updateWarningsAndButtonPreferenceState", 500, "SettingsGatewayContentController.java")).log("Initiating warning banner for unsupported country for carrier satellite [carrierId=%d].", settingsGatewayContentController.carrierId);
                SettingsGatewayContentController.setButtonPreferencesEnabled(false, preferenceHost);
            } else if (!settingsGatewayContentController.isCarrier || !state.satelliteEnablementState.outputs.isLocationBlocked()) {
                // Reached by a non-carrier gateway, or by a carrier one whose location is not
                // blocked. Example: isCarrier false with isAllowedForCarrier false lands here
                // regardless of isLocationBlocked.
                if (state.satelliteEnablementState.inputs.googleMessagesDefaultSmsApp) {
                    // Once the default SMS app test passes, provisioning decides between a banner
                    // and the no-warning path.
                    if (!state.satelliteEnablementState.outputs.provisioned) {
                        ((LogRecord) ((LogRecord) SettingsGatewayContentController.logger.atLevel().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "updateWarningsAndButtonPreferenceState", 520, "SettingsGatewayContentController.java")).log("Initiating warning banner for unprovisioned device.");
                        SettingsGatewayContentController.setWarningBanner(preferenceHost, BannerStyle.HIGH, preferenceHost.getString(2131886643), preferenceHost.getString(2131886758), null, null);
                        SettingsGatewayContentController.setButtonPreferencesEnabled(false, preferenceHost);
                        // The return skips the no-warning log and the button update that follow.
                        return;
                    }
                    ((LogRecord) ((LogRecord) SettingsGatewayContentController.logger.atLevel().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "updateWarningsAndButtonPreferenceState", 527, "SettingsGatewayContentController.java")).log("No warning banners shown. Satellite session already in progress: %s", state.isSatelliteEnabled);
                    // No banner beyond the initial call, and the buttons are enabled only while
                    // isSatelliteEnabled is false.
                    SettingsGatewayContentController.setButtonPreferencesEnabled(!state.isSatelliteEnabled, preferenceHost);
                    return;
                }
                ((LogRecord) ((LogRecord) SettingsGatewayContentController.logger.atLevel().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "updateWarningsAndButtonPreferenceState", 514, "SettingsGatewayContentController.java")).log("Initiating warning banner for unsupported default sms app.");
                // Failing the default SMS app test shows a banner whose intent opens the system
                // default-apps settings; the buttons stay disabled.
                SettingsGatewayContentController.setWarningBanner(preferenceHost, warningLevel, preferenceHost.getString(2131886643), preferenceHost.getString(2131886760), preferenceHost.getString(2131886161), new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
                SettingsGatewayContentController.setButtonPreferencesEnabled(false, preferenceHost);
            } else {
                // Only a carrier gateway with isLocationBlocked true reaches this branch, and it
                // reuses setupWarningBanner.
                settingsGatewayContentController.setupWarningBanner(preferenceHost);
                ((LogRecord) ((LogRecord) SettingsGatewayContentController.logger.atLevel().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "updateWarningsAndButtonPreferenceState", 509, "SettingsGatewayContentController.java")).log("Initiating warning banner for unsupported country for satellite.");
                SettingsGatewayContentController.setButtonPreferencesEnabled(false, preferenceHost);
            }
        } else {
            // Phenotype flag off and the carrier case not matched: a generic banner with no
            // intent, and buttons disabled.
            SettingsGatewayContentController.setWarningBanner(preferenceHost, warningLevel, preferenceHost.getString(2131886643), preferenceHost.getString(2131886764), null, null);
            ((LogRecord) ((LogRecord) SettingsGatewayContentController.logger.atLevel().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "updateWarningsAndButtonPreferenceState", 462, "SettingsGatewayContentController.java")).log("Initiating generic warning banner due to disabled phenotype flag.");
            SettingsGatewayContentController.setButtonPreferencesEnabled(false, preferenceHost);
        }
    }
}
