package unnamed;

import android.view.View;

import java.util.List;

public final class ScrapLayoutCursor {
    public boolean valid = true;
    public int position, startIndex = 0, endIndex = 0;
    public int pageStart, pageEnd, maxItems, extraCount, step, scrollOffset;
    public boolean prefetch = false;
    public boolean finished;
    public List scrapList = null;

    /* Takes the view at the current position from the scrap list if one is set, else from the recycler and advances by step. */
    public final View nextView(ViewRecycler vr) {
        View view;
        if (scrapList != null) {
            for (int i = 0, size = scrapList.size(); i < size; i++) {
                view = ((ScrapHolder) this.scrapList.get(i)).view;
                RecyclerLayoutParams lp = (RecyclerLayoutParams) view.getLayoutParams();
                if (!lp.isRemoved() && position == lp.getPosition()) {
                    // Scrap mode does not add step here; the cursor jumps to the nearest scrap
                    // position ahead, skipping the view just returned.
                    seekNearest(view);
                    return view;
                }
            }
            // No live scrap view sits at position, so this returns null and position stays
            // unchanged.
            return null;
        } else {
            view = vr.getViewForPosition(position);
            position += step;
            return view;
        }
    }

    public final void clearCursor() {
        seekNearest(null);
    }

    /* Moves position to the closest scrap view ahead in the step direction, or -1 if there is none. */
    public final void seekNearest(View excludeView) {
        View nearestView = null;
        int nearestDist = Integer.MAX_VALUE, distance;
        // Reads scrapList directly, so a scrap list must be set before this runs.
        for (int i = 0, size = scrapList.size(); i < size; i++) {
            View candidate = ((ScrapHolder) scrapList.get(i)).view;
            RecyclerLayoutParams lp = (RecyclerLayoutParams) candidate.getLayoutParams();
            if (candidate != excludeView && !lp.isRemoved()) {
                // Multiplying by step keeps the search in the layout direction. With position 5
                // and step -1, a view at 3 gives distance 2, while a view at 7 gives -2 and is
                // skipped.
                distance = (lp.getPosition() - position) * step;
                if (distance < 0) {
                    continue;
                }
                if (distance < nearestDist) {
                    nearestDist = distance;
                    nearestView = candidate;
                    // Nothing can be nearer than 0, so the scan stops here; on equal distances the
                    // first view in the list wins.
                    if (distance == 0) {
                        break;
                    }
                }
            }
        }
        if (nearestView == null) {
            // Setting -1 makes isPositionValid return false, which ends the walk.
            position = -1;
        } else {
            position = ((RecyclerLayoutParams) nearestView.getLayoutParams()).getPosition();
        }
    }

    public final boolean isPositionValid(RecyclerState state) {
        return this.position >= 0 && this.position < state.getItemCount();
    }
}
