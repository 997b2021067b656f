/*
 * A send-failed screen that shows its layout, stays open when touched outside, and gets the
 * pointing view model through a controller. If no view model is available it finishes at once.
 * Otherwise it observes the failure status and pointing step with itself as lifecycle owner and
 * attaches a click handler to one button.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.sendfailed;

import android.os.Bundle;

import unnamed.Logger4;
import unnamed.SendFailedActivityBase;
import unnamed.PointingUiController;
import unnamed.PointingUiViewModel;
import unnamed.PointingClickListener;
import unnamed.SwitchingObserver;

public class SendFailedActivity extends SendFailedActivityBase {

    public static final Logger4 logger = Logger4.forPath("com/google/android/apps/scone/satellite/pointingui/ui/sendfailed/SendFailedActivity");

    /**
     * onCreate calls this without a null check, so it must be set before onCreate runs.
     */
    public PointingUiController viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558569);
        setFinishOnTouchOutside(false);
        // Observers and the button are set up only after the null check, so a finished activity
        // has none.
        PointingUiViewModel pointingUiViewModel = viewModel.getViewModel();
        if (pointingUiViewModel == null) {
            finish();
            return;
        }
        pointingUiViewModel.sendFailedStatus.observe(this, new SwitchingObserver(this, 10));
        requireViewById(2131361945).setOnClickListener(new PointingClickListener(this, pointingUiViewModel, 5));
        pointingUiViewModel.pointingStep.observe(this, new SwitchingObserver(this, 11));
    }
}
