/*
 * Sets a layout as the activity content, then opens a tooltip dialog fragment over it through the
 * support fragment manager.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.tooltip;

import android.os.Bundle;

import unnamed.TooltipActivityBase;
import unnamed.TooltipDialogFragment;

public final class TooltipActivity extends TooltipActivityBase {
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558428);
    TooltipDialogFragment tooltipFragment = new TooltipDialogFragment();
    // The tag lets the fragment manager find this dialog again by name.
    tooltipFragment.showDialog(getSupportFragmentManager(), "TooltipDialogFragment");
  }
}
