/*
 * Shows the satellite gateway settings as a preference screen: onCreatePreferences inflates the
 * resource, then onViewCreated builds a content controller from the view model and the injected
 * application and calls setupUi.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;

public final class SettingsGatewayPrefFragment extends SettingsGatewayBasePreferenceFragment {

  public Application application;

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // super runs first, before setupUi looks up preferences by key on this fragment.
    super.onViewCreated(view, savedInstanceState);
    // Scoped to this fragment, so a re-created view gets the same SettingsViewModel, and
    // initialize does nothing the second time.
    ViewModelProvider viewModelHelper = new ViewModelProvider(this);
    SettingsViewModel viewModel =
        (SettingsViewModel) viewModelHelper.get(SettingsViewModel.class);
    viewModel.initialize();
    SettingsGatewayContentController settingsGatewayContentController =
        new SettingsGatewayContentController(this, this.application, viewModel, true);
    settingsGatewayContentController.setupUi();
  }

  @Override
  public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    setPreferencesFromResource(2132082696, rootKey);
  }
}
