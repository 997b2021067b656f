/*
 * Sets a view's top or bottom margin from the 519-type insets whenever insets are dispatched to
 * it; a nonzero edge picks the top margin and stops further dispatch, zero picks the bottom margin
 * and passes the insets on.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Applies the system bar insets to a view as its top or bottom margin. */
public final class InsetsListener implements OnApplyWindowInsetsListener {
  private final int edge;

  public InsetsListener(int edge) {
    this.edge = edge;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    if (edge != 0) {
      Insets systemBars = insets.getInsets(519);
      // The cast assumes the view's layout params carry margins; any other params type throws
      // ClassCastException.
      var params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
      params.topMargin = systemBars.top;
      v.setLayoutParams(params);
      // Returning CONSUMED keeps these insets from reaching the view's children.
      return WindowInsetsCompat.CONSUMED;
    }

    Insets systemBars = insets.getInsets(519);
    var params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
    params.bottomMargin = systemBars.bottom;
    v.setLayoutParams(params);
    return insets;
  }
}
