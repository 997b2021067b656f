package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

public final class SettingsGatewayPrefFragment extends SettingsGatewayBasePreferenceFragment {

  public Application application;

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // super runs first, before setupUi looks up preferences by key on this fragment.
    super.onViewCreated(view, savedInstanceState);
    ViewModelHelper viewModelHelper = new ViewModelHelper(this);
    SettingsViewModel viewModel =
        (SettingsViewModel) viewModelHelper.get(SettingsViewModel.class);
    viewModel.initialize();
    SettingsGatewayContentController settingsGatewayContentController =
        new SettingsGatewayContentController(this, this.application, viewModel, true);
    settingsGatewayContentController.setupUi();
  }

  @Override
  public final void showTitle(String title) {
    setPreferenceTitle(2132082696, title);
  }
}
