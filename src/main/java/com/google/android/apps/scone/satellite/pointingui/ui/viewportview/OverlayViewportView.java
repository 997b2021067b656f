/*
 * Overlay variant of the viewport frame layout, built the same way as the fullscreen one but with
 * a different child layout and different outer, inner and bezel resource ids.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.viewportview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import unnamed.ViewportFrameLayout;

/** Viewport view for overlay satellite pointing. */
public final class OverlayViewportView extends ViewportFrameLayout {

  public OverlayViewportView(Context context) {
    this(context, null);
  }

  public OverlayViewportView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OverlayViewportView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The shorter constructors pass null attributes and style 0 down to here, where the layout is
    // attached to this view.
    LayoutInflater.from(context).inflate(2131558536, this, true);
  }

  @Override
  protected final int getOuterDimenRes() {
    return 2131166704;
  }

  @Override
  protected final int getInnerDimenRes() {
    return 2131166721;
  }

  @Override
  protected final int getBezelRes() {
    return 2131166724;
  }
}
