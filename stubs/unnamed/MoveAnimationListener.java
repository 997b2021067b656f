/*
 * Stand-in for the listener RecyclerView's DefaultItemAnimator sets on a move animation, as the
 * bundled copy's merged runnable (DispatchRunnable) makes it. What it does when the animation
 * starts, ends or is cancelled (the item animator's dispatch steps) is not in the tree, so it
 * does nothing.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public class MoveAnimationListener extends AnimatorListenerAdapter {
    public MoveAnimationListener(ListItemAnimator itemAnimator, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int deltaX, android.view.View view, int deltaY, android.view.ViewPropertyAnimator animation) {
    }
}
