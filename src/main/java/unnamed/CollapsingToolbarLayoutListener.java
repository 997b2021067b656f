package unnamed;

import android.app.Activity;
import android.view.View;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Watches the settings frame's collapsing toolbar once it is laid out (SatelliteUtils adds it).
 * After the first layout it removes itself; a title that wraps onto more than one line would get
 * the smaller expanded-title style (SatelliteUtils.applyCollapsingTitleStyle), but which style
 * that is nothing shows, so that step throws.
 */
public final class CollapsingToolbarLayoutListener implements View.OnLayoutChangeListener {
  private final CollapsingToolbarLayout collapsingToolbarLayout;
  private final Activity activity;

  public CollapsingToolbarLayoutListener(
      CollapsingToolbarLayout collapsingToolbarLayout, Activity activity) {
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.activity = activity;
  }

  @Override
  public final void onLayoutChange(
      View v,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    v.removeOnLayoutChangeListener(this);
    if (collapsingToolbarLayout.getLineCount() > 1) {
      // The multi-line title style for this activity is not shown anywhere.
      throw new UnsupportedOperationException(
          "multi-line title style for " + activity.getLocalClassName());
    }
  }
}
