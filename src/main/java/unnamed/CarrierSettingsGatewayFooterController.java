/*
 * Settings gateway controller that passes false to its parent and, when the footer is added, logs
 * the step, shows a button from the fragment's view, sets its content description from a string
 * resource and wires a ClickHandler bound to this controller.
 */
package unnamed;

import android.app.Application;

import com.google.android.material.button.MaterialButton;

public final class CarrierSettingsGatewayFooterController extends SettingsGatewayContentController
{
	public CarrierSettingsGatewayFooterController(final androidx.fragment.app.Fragment fragment, final Application application,
												  final SettingsViewModel settingsGatewayViewModel){
		super(fragment, application, settingsGatewayViewModel, false);
	}

	@Override
	protected final void addFooterActivity()
	{
		((LoggingApi) ((LoggingApi) CarrierSettingsGatewayFragment.LOGGER.atInfo()).withMetadata(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/CarrierSettingsGatewayFragment$CarrierSettingsGatewayContentController", "addFooterActivity", 75, "CarrierSettingsGatewayFragment.java").log("Footer activity added");
		final androidx.fragment.app.Fragment host = this.settingsFragment;
		// The fragment's view must already exist; a null view or a missing button makes this chain
		// throw NullPointerException.
		final MaterialButton materialButton = (MaterialButton) host.getView().findViewById(2131362094);
		materialButton.setVisibility(0);
		materialButton.setContentDescription(host.getString(2131886295));
		// Click handling uses ClickHandler kind 14 (the help center), bound to this controller.
		materialButton.setOnClickListener(new ClickHandler(this, 14, null));
	}
}
