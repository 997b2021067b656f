/*
 * Shows an unfold prompt as a dialog-style activity that touching outside cannot close. The hint
 * text depends on which side foldState reports. onCreate then registers one callback on the view
 * model's unfold status. Both viewModelProvider and foldState must be set before onCreate runs.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.foldable;

import android.os.Bundle;
import android.widget.TextView;

import unnamed.Logger;
import unnamed.MountSide;
import unnamed.PointingUiCallback;
import unnamed.PointingUiController;
import unnamed.PointingUiViewModel;
import unnamed.UnfoldActivityBase;

public class UnfoldActivity extends UnfoldActivityBase {
    public static final Logger logger =
            Logger.forClassName("com/google/android/apps/scone/satellite/pointingui/ui/foldable/UnfoldActivity");
    public static final Logger LOGGER = logger;

    public PointingUiController viewModelProvider;
    /**
     * Read in onCreate without a null check.
     */
    public MountSide foldState;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558791);
        setFinishOnTouchOutside(false);
        // getSide() of 1 selects 2131886753. Any other side, for example 0 or 2, selects
        // 2131886754.
        int textId = 1 != foldState.getSide()
                ? 2131886754
                : 2131886753;
        TextView hintTextView = requireViewById(2131362029);
        // Both hint strings are formatted with 90 as their argument.
        hintTextView.setText(getResources().getString(textId, 90));

        PointingUiViewModel viewModel = viewModelProvider.getViewModel();

        viewModel.unfoldDialogStatus.observe(this, new PointingUiCallback(this, 17));
    }
}
