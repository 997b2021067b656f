/*
 * Fullscreen variant of the viewport frame layout: it inflates its own child layout into itself
 * and gives the base class three fixed resource ids for outer size, inner size and bezel.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.viewportview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import unnamed.ViewportFrameLayout;

/** Viewport view for fullscreen satellite pointing. */
public final class FullscreenViewportView extends ViewportFrameLayout {

  public FullscreenViewportView(Context context) {
    this(context, null);
  }

  public FullscreenViewportView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FullscreenViewportView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Both shorter constructors chain here with null attributes and style 0, so the child layout
    // is attached to this view once per instance.
    LayoutInflater.from(context).inflate(2131558478, this, true);
  }

  @Override
  protected final int getOuterDimenRes() {
    return 2131165685;
  }

  @Override
  protected final int getInnerDimenRes() {
    return 2131166749;
  }

  @Override
  protected final int getBezelRes() {
    return 2131166752;
  }
}
