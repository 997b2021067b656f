/*
 * Stand-in for the action bar container of the bundled AppCompat copy (AppCompat's
 * ActionBarContainer) as its action bar code uses it: the served view, with the copy's name for
 * setTransitioning.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarContainerView extends ActionBarContainer {
    public ActionBarContainerView(Context context) {
        super(context);
    }

    /** While animating the container blocks touches and focus (AppCompat's setTransitioning). */
    public void setAnimating(boolean animating) {
        setTransitioning(animating);
    }
}
