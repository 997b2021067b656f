package unnamed;

import androidx.preference.Preference;

public final class PreferenceClickListener implements PreferenceClickHandler {
    public final SettingsGatewayContentController gatewayManager;

    public PreferenceClickListener(SettingsGatewayContentController gatewayManager) {
        this.gatewayManager = gatewayManager;
    }

    /**
     * The clicked preference is ignored. Every click launches the controller's account settings
     * intent through its activityLauncher.
     */
    @Override
    public final void onPreferenceClick(Preference preference) {
        SettingsGatewayContentController settingsGatewayContentController = this.gatewayManager;
        settingsGatewayContentController.activityLauncher.launch(settingsGatewayContentController.createAccountSettingsIntent());
    }
}
