/*
 * Stand-in for AppCompat's ListPopupWindow (androidx.appcompat.widget) as the bundled copy's menu
 * popup (CallbackPopupView, AppCompat's MenuPopupWindow) extends it: its constructor and the step
 * that makes the drop-down list, which the served class keeps package-private. The copy of the
 * popup window itself is not in the tree, so it only holds what the subclass reaches.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class BasePopupView {
    public final Context context;

    public BasePopupView(Context context, AttributeSet attrs, int defStyleAttr, Object unused) {
        this.context = context;
    }

    /** Makes the drop-down list the popup shows. */
    public Popup createPopupView(Context context, boolean hijackFocus) {
        return new Popup(context, hijackFocus);
    }
}
