/*
 * Stand-in for RecyclerView's DefaultItemAnimator.ChangeInfo as the bundled copy's merged runnable
 * (DispatchRunnable kind 5) reads it: the old and new holders and the offsets between them.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ChangeInfo {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
