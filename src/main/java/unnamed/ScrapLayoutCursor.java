/*
 * Tracks where the next item view comes from while a RecyclerView layout fills in, reading either
 * from a supplied scrap list or from the Recycler. With a scrap list, nextView returns the view at
 * position and seekNearest then moves position to the next non-removed scrap view in the step
 * direction, or to -1 when none is left. Without one, nextView asks the Recycler and adds step to
 * position. isPositionValid bounds position against the State's item count.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ScrapLayoutCursor {
    public boolean valid = true;
    public int position, startIndex = 0, endIndex = 0;
    /**
     * step is added to position after each Recycler fetch and also signs the distances in
     * seekNearest.
     */
    public int pageStart, pageEnd, maxItems, extraCount, step, scrollOffset;
    public boolean prefetch = false;
    public boolean finished;
    public List scrapList = null;

    /* Takes the view at the current position from the scrap list if one is set, else from the recycler and advances by step. */
    public final View nextView(RecyclerView.Recycler vr) {
        View view;
        if (scrapList != null) {
            for (int i = 0, size = scrapList.size(); i < size; i++) {
                view = ((RecyclerView.ViewHolder) this.scrapList.get(i)).itemView;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Removed items are skipped, so a view being deleted is never handed back for
                // layout.
                if (!lp.isItemRemoved() && position == lp.getViewLayoutPosition()) {
                    // Excluding the chosen view makes the search land on a different scrap view
                    // ahead of it.
                    seekNearest(view);
                    return view;
                }
            }
            // With no scrap view at position, null is returned and position is left unchanged.
            return null;
        } else {
            view = vr.getViewForPosition(position);
            position += step;
            return view;
        }
    }

    public final void clearCursor() {
        // With nothing excluded, this snaps position to the nearest scrap view at or ahead of it;
        // scrapList must be set first, since seekNearest reads it.
        seekNearest(null);
    }

    /* Moves position to the closest scrap view ahead in the step direction, or -1 if there is none. */
    public final void seekNearest(View excludeView) {
        View nearestView = null;
        int nearestDist = Integer.MAX_VALUE, distance;
        for (int i = 0, size = scrapList.size(); i < size; i++) {
            View candidate = ((RecyclerView.ViewHolder) scrapList.get(i)).itemView;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) candidate.getLayoutParams();
            if (candidate != excludeView && !lp.isItemRemoved()) {
                // Multiplying by step makes views behind position negative: with position 5 and
                // step -1, a view at 3 gives 2 and one at 7 gives -2 and is skipped.
                distance = (lp.getViewLayoutPosition() - position) * step;
                if (distance < 0) {
                    continue;
                }
                if (distance < nearestDist) {
                    nearestDist = distance;
                    nearestView = candidate;
                    // A distance of 0 cannot be beaten, so the scan stops early.
                    if (distance == 0) {
                        break;
                    }
                }
            }
        }
        if (nearestView == null) {
            position = -1;
        } else {
            position = ((RecyclerView.LayoutParams) nearestView.getLayoutParams()).getViewLayoutPosition();
        }
    }

    public final boolean isPositionValid(RecyclerView.State state) {
        // Rejects the -1 that seekNearest leaves when no scrap view remains, as well as positions
        // past the last item.
        return this.position >= 0 && this.position < state.getItemCount();
    }
}
