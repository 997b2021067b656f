package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.support.v7.widget.ActionBarContextView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Reads and writes the delegate's fields directly, so any other code using those fields sees the
 * changes made here.
 */
final class ActionBarInsetsListener implements OnApplyWindowInsetsListener {
    final dw delegate;

    public ActionBarInsetsListener(dw delegate) {
        this.delegate = delegate;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat bhgVar) {
        int leftInset;
        View colorView;
        int rightInset;
        int marginsChanged;
        int hasStatusBarView;
        // 8 is View.GONE, the visibility the backing view gets unless this pass marks it as
        // present.
        int statusBarVisibility = 8;
        int color;
        // Starts equal to originalTop; it changes only at 109, and the comparison at 132 uses that
        // change to decide whether the insets must be rebuilt.
        int systemTop = bhgVar.getSystemWindowInsetTop();
        dw host = this.delegate;
        int originalTop = bhgVar.getSystemWindowInsetTop();
        ActionBarContextView actionBarContextView = host.o;
        // Margins can only be set on MarginLayoutParams; otherwise hasStatusBarView stays 0 and an
        // existing backing view is hidden at 130.
        if (actionBarContextView != null && (actionBarContextView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) host.o.getLayoutParams();
            if (host.o.isShown()) {
                // The two rectangles are allocated on the first shown pass and reused on every
                // later one.
                if (host.H == null) {
                    host.H = new Rect();
                    host.I = new Rect();
                }
                Rect rect = host.H;
                Rect outRect = host.I;
                rect.set(bhgVar.getSystemWindowInsetLeft(), bhgVar.getSystemWindowInsetTop(), bhgVar.getSystemWindowInsetRight(), bhgVar.getSystemWindowInsetBottom());
                // Wraps the compat insets as platform WindowInsets so the container's
                // computeSystemWindowInsets can process them; the system insets it returns
                // overwrite rect.
                Insets insets = host.t.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(rect)).build(), outRect).getSystemWindowInsets();
                rect.set(insets.left, insets.top, insets.right, insets.bottom);
                // Only the top, left and right become bar margins; the bottom inset is not used.
                int topMargin = rect.top;
                int leftMargin = rect.left;
                int rightMargin = rect.right;
                ViewGroup viewGroup = host.t;
                int[] ignored = ViewUtils.EMPTY_STATE;
                // The backing view's side margins come from the root insets, and are 0 when the
                // root insets are null.
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(viewGroup);
                if (rootInsets == null) {
                    leftInset = 0;
                } else {
                    leftInset = rootInsets.getSystemWindowInsetLeft();
                }
                if (rootInsets == null) {
                    rightInset = 0;
                } else {
                    rightInset = rootInsets.getSystemWindowInsetRight();
                }
                // Margins are written and flagged only when one differs, so setLayoutParams at 120
                // runs only on a real change.
                if (marginLayoutParams.topMargin != topMargin || marginLayoutParams.leftMargin != leftMargin || marginLayoutParams.rightMargin != rightMargin) {
                    marginLayoutParams.topMargin = topMargin;
                    marginLayoutParams.leftMargin = leftMargin;
                    marginLayoutParams.rightMargin = rightMargin;
                    marginsChanged = 1;
                } else {
                    marginsChanged = 0;
                }
                // A new backing view is made only for a positive top margin when none exists yet;
                // with a top of 0 and no view, nothing is created.
                if (topMargin <= 0 || host.u != null) {
                    View existingStatusBar = host.u;
                    if (existingStatusBar != null) {
                        ViewGroup.MarginLayoutParams statusBarParams = (ViewGroup.MarginLayoutParams) existingStatusBar.getLayoutParams();
                        // The height tracks the bar's top margin, for example 63 px gives a 63 px
                        // tall view, and layout params are reapplied only when something differs.
                        if (statusBarParams.height != marginLayoutParams.topMargin || statusBarParams.leftMargin != leftInset || statusBarParams.rightMargin != rightInset) {
                            statusBarParams.height = marginLayoutParams.topMargin;
                            statusBarParams.leftMargin = leftInset;
                            statusBarParams.rightMargin = rightInset;
                            host.u.setLayoutParams(statusBarParams);
                        }
                    }
                } else {
                    // The new view starts GONE, so the tint branch at 97 runs before 130 makes it
                    // visible.
                    host.u = new View(host.h);
                    host.u.setVisibility(8);
                    // -1 is MATCH_PARENT width, and 51 is Gravity.TOP | Gravity.LEFT (48 | 3),
                    // which pins the view to the top-left of the container.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = leftInset;
                    layoutParams.rightMargin = rightInset;
                    host.t.addView(host.u, -1, layoutParams);
                }
                View currentStatusBar = host.u;
                if (currentStatusBar != null) {
                    hasStatusBarView = 1;
                } else {
                    hasStatusBarView = 0;
                }
                // The background is set only while the view is not VISIBLE (0), which is before
                // 130 shows it.
                if (hasStatusBarView != 0 && currentStatusBar.getVisibility() != 0) {
                    // Pick the status bar color for light or dark system bars.
                    if ((host.u.getWindowSystemUiVisibility() & 8192) != 0) {
                        colorView = host.u;
                        color = host.h.getColor(2131099654);
                    } else {
                        colorView = host.u;
                        color = host.h.getColor(2131099653);
                    }
                    colorView.setBackgroundColor(color);
                }
                // For example, originalTop 63 becomes systemTop 0, so the child receives insets
                // with a top of 0.
                if (!host.x && hasStatusBarView != 0) {
                    systemTop = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                marginsChanged = 1;
                hasStatusBarView = 0;
            } else {
                marginsChanged = 0;
                hasStatusBarView = 0;
            }
            if (marginsChanged != 0) {
                host.o.setLayoutParams(marginLayoutParams);
            }
        } else {
            hasStatusBarView = 0;
        }
        View statusBarView = host.u;
        if (statusBarView != null) {
            // The view is made VISIBLE (0) only when this pass marked it present; otherwise it
            // stays GONE (8).
            if (1 == hasStatusBarView) {
                statusBarVisibility = 0;
            }
            statusBarView.setVisibility(statusBarVisibility);
        }
        // The insets are rebuilt only when the top changed, keeping the original left, right and
        // bottom values.
        if (originalTop != systemTop) {
            int left = bhgVar.getSystemWindowInsetLeft();
            int right = bhgVar.getSystemWindowInsetRight();
            int bottom = bhgVar.getSystemWindowInsetBottom();
            WindowInsetsCompat.Builder insetsBuilder = new WindowInsetsCompat.Builder(bhgVar);
            insetsBuilder.setSystemWindowInsets(androidx.core.graphics.Insets.of(left, systemTop, right, bottom));
            bhgVar = insetsBuilder.build();
        }
        // Hands the possibly altered insets to the view's default inset handling.
        return ViewCompat.onApplyWindowInsets(view, bhgVar);
    }
}
