/*
 * Stand-in for RecyclerView's DefaultItemAnimator.MoveInfo as the bundled copy's merged runnable
 * (DispatchRunnable kind 4) reads it: the holder and where it moves from and to.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class MoveInfo {
    public RecyclerView.ViewHolder holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
