/*
 * Builds a screen around the view model currently held by the controller. With no view model it
 * finishes at once; otherwise it wires two observers and one button listener to that view model,
 * all tied to this activity.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.userinactivity;

import com.google.android.apps.scone.R;
import android.os.Bundle;

import unnamed.SwitchingObserver;
import unnamed.ClassLogger;
import unnamed.PointingUiController;
import unnamed.PointingUiViewModel;
import unnamed.UserInactivityActivityBase;
import unnamed.PointingClickListener;

public class UserInactivityActivity extends UserInactivityActivityBase {
  public static final ClassLogger logger = ClassLogger.forName("com/google/android/apps/scone/satellite/pointingui/ui/userinactivity/UserInactivityActivity");

  public PointingUiController viewModelFactory;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558798);

    // Touches outside the window do not close it, so the screen stays until code finishes it.
    setFinishOnTouchOutside(false);

    PointingUiViewModel viewModel = viewModelFactory.currentViewModel();
    // A null view model leaves nothing to observe, so the activity closes before any subscription
    // is made.
    if (viewModel == null) {
      finish();
      return;
    }

    SwitchingObserver userInactivityObserver = new SwitchingObserver(this, 12);
    viewModel.userInactivityStatus.subscribe(this, userInactivityObserver);

    requireViewById(R.id.enter_message_or_photo_button).setOnClickListener(new PointingClickListener(this, viewModel, 6));

    SwitchingObserver pointingStepObserver = new SwitchingObserver(this, 13);
    viewModel.pointingStep.subscribe(this, pointingStepObserver);
  }
}
