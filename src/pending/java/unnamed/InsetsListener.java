package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Applies the system bar insets to a view as its top or bottom margin. */
public final class InsetsListener implements WindowInsetsListener {
  private final int edge;

  public InsetsListener(int edge) {
    this.edge = edge;
  }

  @Override
  public final WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets) {
    // A nonzero edge sets the top margin and returns CONSUMED; edge 0 sets the bottom margin and
    // returns the insets unchanged.
    if (edge != 0) {
      InsetValues systemBars = insets.getInsets(519);
      // The view's layout params must be MarginLayoutParams, or this cast throws.
      var params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
      params.topMargin = systemBars.top;
      v.setLayoutParams(params);
      return WindowInsetsState.CONSUMED;
    }

    InsetValues systemBars = insets.getInsets(519);
    var params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
    params.bottomMargin = systemBars.bottom;
    v.setLayoutParams(params);
    return insets;
  }
}
