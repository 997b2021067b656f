/*
 * Preference-list variant of the carrier gateway screen. onCreatePreferences fills the hierarchy
 * from carrier_settings_preferences. onViewCreated reads the target subscription index, lets the
 * superclass finish its own view setup, then builds a base SettingsGatewayContentController with a
 * fragment-scoped, initialized SettingsViewModel. Unlike the plain fragment it uses the base
 * controller directly, so the footer override in GatewayContentController does not apply here.
 */
package unnamed;

import com.google.android.apps.scone.R;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;

public final class CarrierSettingsGatewayPrefFragment extends HiltAbstractFragment {
    private static final kko logger = kko.m("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayPrefFragment");
    public Application application;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kkf logger2 = logger;
        ((kkm) ((kkm) logger2.c().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayPrefFragment", "onViewCreated", 43, "CarrierSettingsGatewayPrefFragment.java")).s("Carrier Pref Fragment started onViewCreated");
        Bundle bundle2 = getArguments();
        int i = bundle2.getInt("android.telephony.extra.SUBSCRIPTION_INDEX", -1);
        ((kkm) ((kkm) logger2.c().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayPrefFragment", "onViewCreated", 49, "CarrierSettingsGatewayPrefFragment.java")).t("Target sub id is %d", i);
        // Called after the index is read but before the controller is built, so the superclass
        // view setup is done when setupUi runs.
        super.onViewCreated(view, bundle);
        SettingsViewModel settingsViewModel = (SettingsViewModel) new ViewModelProvider(this).get(SettingsViewModel.class);
        settingsViewModel.initialize();
        SettingsGatewayContentController contentController = new SettingsGatewayContentController(this, this.application, settingsViewModel, false);
        contentController.setCarrierId(i);
        contentController.setupUi();
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String str) {
        ((kkm) ((kkm) logger.c().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayPrefFragment", "onCreatePreferences", 37, "CarrierSettingsGatewayPrefFragment.java")).s("Carrier Pref Fragment started onCreatePreferences");
        // str is the root key: passing it through loads only the subtree under that key, or the
        // whole file when it is null.
        setPreferencesFromResource(R.xml.carrier_settings_preferences, str);
    }
}
