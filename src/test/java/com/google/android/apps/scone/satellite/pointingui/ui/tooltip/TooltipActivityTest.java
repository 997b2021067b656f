/*
 * Starts TooltipActivity and checks that it shows a DialogFragment tagged TooltipDialogFragment.
 * The first child of that dialog's content frame must be a TextView showing tooltip_dialog_text.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.tooltip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.google.android.apps.scone.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TooltipActivityTest {
  @Test
  public void showsTheTooltipDialogWithItsText() {
    TooltipActivity activity = Robolectric.buildActivity(TooltipActivity.class).setup().get();
    // The fragment is looked up by tag only after queued main-looper work has run.
    shadowOf(Looper.getMainLooper()).idle();

    DialogFragment tooltip = (DialogFragment)
        activity.getSupportFragmentManager().findFragmentByTag("TooltipDialogFragment");
    // The text view is taken as child 0 of the dialog's android.R.id.content frame; if any other
    // view sits there, the TextView cast throws ClassCastException.
    ViewGroup content = tooltip.requireDialog().findViewById(android.R.id.content);
    assertEquals(activity.getString(R.string.tooltip_dialog_text),
        ((TextView) content.getChildAt(0)).getText().toString());
  }
}
