package unnamed;

import android.content.Intent;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/**
 * The preference screen's twin of ViewEventHandler kind 16: on each emergency contact count from
 * the view model (-1 while unknown) it sets the emergency contacts preference's summary and lets a
 * click open the edit-contacts screen. The preference's key is not shown anywhere (the screen's
 * XML has none): "emergency_contacts" is a guess, and a screen without it is left as it is.
 */
public final class AccountStateObserver implements ValueObserver {
    static final String EMERGENCY_CONTACTS_KEY = "emergency_contacts";

    public final SettingsGatewayContentController gatewayManager;
    public final PreferenceFragmentCompat fragment;

    public AccountStateObserver(SettingsGatewayContentController gatewayManager, PreferenceFragmentCompat fragment) {
        this.gatewayManager = gatewayManager;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // A null count throws on unboxing, as in the view-based handler.
        int emergencyContactCount = ((Integer) value).intValue();
        ((LogRecord) ((LogRecord) SettingsGatewayContentController.logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "addEmergencyContactPreference", 167, "SettingsGatewayContentController.java")).logWithArgs("Adding emergency contacts preference, emergencyContactCount=%s.", emergencyContactCount);
        Preference preference = this.fragment.findPreference(EMERGENCY_CONTACTS_KEY);
        if (preference == null) {
            return;
        }
        SettingsGatewayContentController controller = this.gatewayManager;
        preference.setSummary(controller.getEmergencyContactsSummary(emergencyContactCount));
        Intent intent = new Intent("com.google.android.apps.safetyhub.EDIT_CONTACTS");
        preference.setOnPreferenceClickListener(clicked -> {
            controller.startActivityOnPreferenceClick(intent);
            return true;
        });
    }
}
