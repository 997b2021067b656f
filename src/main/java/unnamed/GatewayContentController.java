/*
 * Carrier gateway controller for the plain fragment. It builds the base controller with a false
 * flag and overrides addFooterActivity to show and wire the footer button. It reads the button
 * from the fragment's view, so it must run after that view exists.
 */
package unnamed;

import com.google.android.apps.scone.R;
import android.app.Application;

import com.google.android.material.button.MaterialButton;

public final class GatewayContentController extends SettingsGatewayContentController {
    /**
     * Always passes false as the fourth argument, the same value the preference fragment passes
     * when it builds the base class directly.
     */
    public GatewayContentController(androidx.fragment.app.Fragment fragment, Application application, SettingsViewModel settingsViewModel) {
        super(fragment, application, settingsViewModel, false);
    }

    @Override
    protected final void addFooterActivity() {
        ((kkm) ((kkm) CarrierSettingsGatewayFragment.logger.c().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayFragment$CarrierSettingsGatewayContentController", "addFooterActivity", 78, "CarrierSettingsGatewayFragment.java")).s("Footer activity added");
        // footer_button must exist under the fragment's view. Setting visibility to 0 (View.VISIBLE) shows
        // it, since only this subclass adds the footer.
        MaterialButton materialButton = (MaterialButton) this.settingsFragment.getView().findViewById(R.id.footer_button);
        materialButton.setVisibility(0);
        materialButton.setContentDescription(this.settingsFragment.getString(R.string.scone_panel_footer_message));
        // Clicks go to a ClickHandler of kind 14 bound to this controller.
        materialButton.setOnClickListener(new ClickHandler(this, 14, null));
    }
}
