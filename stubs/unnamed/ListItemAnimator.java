/*
 * Stand-in for RecyclerView's DefaultItemAnimator as the bundled copy's merged runnable
 * (DispatchRunnable kinds 4-6) reads it: the batches of pending moves, changes and additions and
 * the holders whose move, change or add animation is running.
 */
package unnamed;

import java.util.ArrayList;

public class ListItemAnimator {
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList additionsList = new ArrayList();
    public final ArrayList moveAnimations = new ArrayList();
    public final ArrayList changeAnimations = new ArrayList();
    public final ArrayList addAnimations = new ArrayList();
}
