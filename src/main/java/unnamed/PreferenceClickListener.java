package unnamed;

import androidx.preference.Preference;

public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsGatewayContentController gatewayManager;

    public PreferenceClickListener(SettingsGatewayContentController gatewayManager) {
        this.gatewayManager = gatewayManager;
    }

    /**
     * The clicked preference is ignored. Every click launches the controller's account settings
     * intent through its activityLauncher, and the click counts as handled.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsGatewayContentController settingsGatewayContentController = this.gatewayManager;
        settingsGatewayContentController.activityLauncher.launch(settingsGatewayContentController.createAccountSettingsIntent());
        return true;
    }
}
