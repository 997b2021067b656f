/*
 * Shows a rotation prompt as a dialog-style activity that touching outside cannot close. onCreate
 * sets the layout, fills the hint text with 90 as its format argument, and then registers
 * callbacks on two fields of the view model. viewModelProvider must be set before onCreate runs.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.foldable;

import android.os.Bundle;
import android.widget.TextView;

import unnamed.Logger;
import unnamed.PointingUiCallback;
import unnamed.PointingUiController;
import unnamed.PointingUiViewModel;
import unnamed.RotateActivityBase;

/**
 * An activity that shows a dialog telling the user to rotate the phone by 90 degrees.
 */
public class RotateActivity extends RotateActivityBase {
    public static final Logger logger =
            Logger.forClassName("com/google/android/apps/scone/satellite/pointingui/ui/foldable/RotateActivity");
    public static final Logger LOGGER = logger;

    /**
     * Read in onCreate without a null check, so a null here throws a NullPointerException there.
     */
    public PointingUiController viewModelProvider;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558563);
        setFinishOnTouchOutside(false);

        TextView rotateDialogHint = requireViewById(2131362029);
        // 90 is passed as the format argument of the hint string.
        rotateDialogHint.setText(getResources().getString(2131886626, 90));

        PointingUiViewModel viewModel = viewModelProvider.getViewModel();
        // Each callback gets this activity and its own integer, 15 or 16.
        viewModel.rotateDialogStatus.observe(this, new PointingUiCallback(this, 15));
        viewModel.pointingStep.observe(this, new PointingUiCallback(this, 16));
    }
}
