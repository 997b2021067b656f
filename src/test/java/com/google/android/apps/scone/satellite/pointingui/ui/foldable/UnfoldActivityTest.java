/*
 * Robolectric tests for two screens in this package. One checks that the unfold screen's text
 * matches the hint string chosen by the side its fold state reports, formatted with 90. The other
 * checks that the rotate screen, on Robolectric's default device, asks for portrait and finishes.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.foldable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;
import com.google.android.apps.scone.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnfoldActivityTest {
  @Test
  public void hintNamesTheWayToUnfoldByNinetyDegrees() {
    UnfoldActivity activity = Robolectric.buildActivity(UnfoldActivity.class).setup().get();

    // A side of 1 picks unfold_hint and any other side picks unfold_hint_other_side, so the
    // expected text follows the same fold state the activity holds.
    int hint = activity.foldState.getSide() == 1 ? R.string.unfold_hint : R.string.unfold_hint_other_side;
    assertEquals(activity.getString(hint, 90),
        ((TextView) activity.findViewById(2131362029)).getText().toString());
  }

  @Test
  public void rotateDialogOnANonFoldableClosesAndKeepsPortrait() {
    RotateActivity activity = Robolectric.buildActivity(RotateActivity.class).setup().get();
    // Main-looper work the activity posts runs only when this idle is called, so the orientation
    // and finish checks come after it.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    assertTrue(activity.isFinishing());
  }
}
