/*
 * Shows the carrier gateway settings screen. onCreateView inflates carrier_settings_fragment
 * without attaching it. onViewCreated then reads the target subscription index, gets a
 * fragment-scoped SettingsViewModel, initializes it and hands both to a GatewayContentController,
 * which builds the UI. The controller works on the already inflated view, so the two callbacks
 * must run in this order, and application must be assigned before onViewCreated runs.
 */
package unnamed;

import com.google.android.apps.scone.R;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

public final class CarrierSettingsGatewayFragment extends HiltInjectedFragment {
    public static final kko logger = kko.m("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayFragment");
    public static final kko LOGGER = logger;
    public Application application;
    public CarrierSettingsStore carrierSettings;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Bundle bundle2 = getArguments();
        // A missing extra yields -1, which is logged and passed to the controller unchanged; a
        // fragment created without arguments throws here instead.
        int i = bundle2.getInt("android.telephony.extra.SUBSCRIPTION_INDEX", -1);
        ((kkm) ((kkm) logger.c().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayFragment", "onViewCreated", 48, "CarrierSettingsGatewayFragment.java")).t("Target sub id is %d", i);
        SettingsViewModel settingsViewModel = (SettingsViewModel) new ViewModelProvider(this).get(SettingsViewModel.class);
        settingsViewModel.initialize();
        SettingsGatewayContentController contentController = new GatewayContentController(this, this.application, settingsViewModel);
        contentController.setCarrierId(i);
        contentController.setupUi();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ((kkm) ((kkm) logger.c().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayFragment", "onCreateView", 36, "CarrierSettingsGatewayFragment.java")).s("Carrier Fragment started onCreateView");
        return layoutInflater.inflate(R.layout.carrier_settings_fragment, viewGroup, false);
    }
}
