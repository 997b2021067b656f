package com.google.android.apps.scone.satellite.pointingui.ui.tooltip;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TooltipActivityTest {
  @Test
  public void showsTheTooltipDialog() {
    TooltipActivity activity = Robolectric.buildActivity(TooltipActivity.class).setup().get();

    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TooltipDialogFragment"));
  }
}
