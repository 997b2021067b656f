/*
 * Checks that FullscreenIndicatorView.setPointerAngle moves its pointer child on a
 * ConstraintLayout circle by the first argument and rotates it by the second, and which of two
 * other child views it shows or hides.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.indicatorview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndicatorViewTest {
  @Test
  public void thePointerAngleTurnsThePointerAndShowsTheRightIndicator() {
    FullscreenIndicatorView view = new FullscreenIndicatorView(RuntimeEnvironment.getApplication());
    // The two arguments differ, 90 and 45, so the asserts below can tell which one sets
    // circleAngle and which one sets the rotation.
    view.setPointerAngle(90f, 45);
    View pointer = view.findViewById(2131362262);
    assertEquals(90f, ((ConstraintLayout.LayoutParams) pointer.getLayoutParams()).circleAngle, 0f);
    assertEquals(45f, pointer.getRotation(), 0f);
    assertEquals(View.VISIBLE, view.findViewById(2131362259).getVisibility());
    assertEquals(View.GONE, view.findViewById(2131362145).getVisibility());
  }
}
