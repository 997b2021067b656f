package com.google.android.apps.scone.satellite.pointingui.ui.tooltip;

import static org.junit.Assert.assertNotNull;

import com.google.android.apps.scone.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TooltipActivityTest {
  @Test
  public void showsTheTooltipDialog() {
    ActivityController<TooltipActivity> controller = Robolectric.buildActivity(TooltipActivity.class);
    // The manifest names no theme for it yet; AppCompat needs one of its own.
    controller.get().setTheme(R.style.Theme_SatelliteSettings);
    TooltipActivity activity = controller.setup().get();

    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TooltipDialogFragment"));
  }
}
