package com.google.android.apps.scone.satellite.pointingui.ui.compasscalibration;

import android.os.Bundle;
import android.view.View;

import unnamed.PointingUiCallback;
import unnamed.PointingUiLogger;
import unnamed.PointingClickListener;
import unnamed.CompassCalibrationActivityBase;
import unnamed.PointingUiController;
import unnamed.PointingUiViewModel;
import unnamed.Logger6;

/** The Compass Calibration Activity. */
public class CompassCalibrationActivity extends CompassCalibrationActivityBase {
  public PointingUiController viewModelProvider;
  public PointingUiLogger calibrationHelper;
  public static final Logger6 logger =
      Logger6.forClassName(
          "com/google/android/apps/scone/satellite/pointingui/ui/compasscalibration/CompassCalibrationActivity");

  /**
   * Called when the activity is starting. This is where most initialization should go: calling
   * {@link #setContentView(int)} to inflate the activity's UI, etc.
   *
   * @param savedInstanceState If the activity is being re-initialized after previously being shut
   *     down then this Bundle contains the data it most recently supplied in
   *     {@link #onSaveInstanceState(Bundle)}. Note: Otherwise it is null. This value may be null.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558446);
    // Keeps a touch outside the window from closing the screen before the user confirms.
    setFinishOnTouchOutside(false);
    PointingUiViewModel viewModel = viewModelProvider.getViewModel();

    // These observers are tied to this activity and stop when it is destroyed.
    viewModel.compassCalibrationStatus.observe(this, new PointingUiCallback(this, 13));

    View confirmButton = requireViewById(2131361945);
    confirmButton.setOnClickListener(new PointingClickListener(this, viewModel, 0));

    viewModel.pointingStep.observe(this,
            new PointingUiCallback(this, 14));
  }

}
