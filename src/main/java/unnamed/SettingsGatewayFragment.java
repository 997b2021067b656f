/*
 * Fragment that inflates a fixed layout and then hands UI setup to a
 * SettingsGatewayContentController. onViewCreated fetches the fragment-scoped SettingsViewModel
 * and initializes it. It then builds the controller from this fragment, the application field and
 * that view model before calling setupUi.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsGatewayFragment extends SettingsGatewayBaseFragment {

  private static final LoggerFactory LOGGER =
      LoggerFactory.getLogger(
          "com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayFragment");
  public Application application;

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    // A provider scoped to this fragment makes get return the same view model instance across view
    // re-creations and configuration changes.
    ViewModelProvider viewModelHelper = new ViewModelProvider(this);
    SettingsViewModel viewModel =
        (SettingsViewModel) viewModelHelper.get(SettingsViewModel.class);
    // initialize runs on every view creation, before the controller reads view model state.
    viewModel.initialize();
    SettingsGatewayContentController settingsGatewayContentController =
        new SettingsGatewayContentController(this, this.application, viewModel, true);
    settingsGatewayContentController.setupUi();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LOGGER
        .atInfo()
        .with(LogMetadataKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
        .at(
            "com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayFragment",
            "onCreateView",
            31,
            "SettingsGatewayFragment.java")
        .log("Fragment started onCreateView");
    // With attachToRoot false, the container only supplies layout parameters, and the fragment
    // framework attaches the returned view itself.
    View inflate = inflater.inflate(2131558567, container, false);
    return inflate;
  }
}
