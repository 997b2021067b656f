/*
 * Stand-in for the parts of AndroidX core's ViewCompat that the bundled AppCompat copy calls under
 * its own names: the static id table whose read only loads the class (ViewCompat's accessibility
 * action ids; no copy reads its content), requestApplyInsets and animate. ViewSupport, ViewIds,
 * ViewInsets, ViewAnimations and ViewTransition are the other copies' names for the same class.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ViewUtils {
    /** The id table; the copies read it under each of these names. */
    public static final int[] EMPTY_STATE = new int[0];
    public static final int[] ids = EMPTY_STATE;
    public static final int[] idTable = EMPTY_STATE;
    public static final int[] insetTypes = EMPTY_STATE;
    public static final int[] actionIds = EMPTY_STATE;

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    /** The name one copy gives requestApplyInsets. */
    public static void requestUpdate(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        return ViewCompat.animate(view);
    }
}
