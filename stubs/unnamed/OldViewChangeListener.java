/*
 * Stand-in for the listener RecyclerView's DefaultItemAnimator sets on an old-view change animation,
 * as the bundled copy's merged runnable (DispatchRunnable) makes it. What it does when the
 * animation starts, ends or is cancelled (the item animator's dispatch steps) is not in the tree,
 * so it does nothing.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public class OldViewChangeListener extends AnimatorListenerAdapter {
    public OldViewChangeListener(ListItemAnimator itemAnimator, ChangeInfo change, android.view.ViewPropertyAnimator animation, android.view.View view) {
    }
}
