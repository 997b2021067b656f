package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class LayoutState extends lol implements lpm
{
    public static final LayoutState DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public int b;
    public int c;
    public ScreenMetrics d;

    // These fields and the methods at the end contain useful information about the current layout
    // state.
    public int offset;

    public int availableSpace;

    /** Current position on the adapter to get the next item. */
    public int currentPosition;

    /** Step added to {@link #currentPosition} after each item is taken. */
    public int itemDirection;

    public int layoutDirection;

    public int extraSpace;

    public int itemCount;

    public boolean isPreLayout;

    /**
     * When set, views are only taken from this list, and null is returned if
     * no view matches the current position.
     */
    public List scrapList = null;

    public boolean infinite = false;

    public boolean recycle = true;

    public int startOffset = 0;

    public int endOffset = 0;
    
    static {
        D(LayoutState.class, DEFAULT_INSTANCE = new LayoutState(0));
    }
    
    private LayoutState() {
    }

    public LayoutState(int unused) {
    }
    
    // Generated-message operations, selected by method ordinal.
    @Override
    public final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new lpv(LayoutState.DEFAULT_INSTANCE, "", new Object[] { "", "", EnumValueValidator.VALIDATOR_10, "" });
            }
            case 3: {
                return new LayoutState(0);
            }
            case 4: {
                return new log(LayoutState.DEFAULT_INSTANCE);
            }
            case 5: {
                return LayoutState.DEFAULT_INSTANCE;
            }
            case 6: {
                lpr parser;
                if ((parser = LayoutState.PARSER) == null) {
                    synchronized (LayoutState.class) {
                        if ((parser = LayoutState.PARSER) == null) {
                            parser = (LayoutState.PARSER = new loh(LayoutState.DEFAULT_INSTANCE));
                        }
                        return parser;
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * @return null if the scrap list has no view for the current position
     */
    public final View nextView(RecyclerView.Recycler recycler) {
        if (scrapList != null) {
            final int size = scrapList.size();
            for (int i = 0; i < size; i++) {
                final View view = ((RecyclerView.ViewHolder) scrapList.get(i)).itemView;
                final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (lp.isItemRemoved()) {
                    continue;
                }
                if (currentPosition == lp.getViewLayoutPosition()) {
                    updateCurrentPosition(view);
                    return view;
                }
            }
            return null;
        }
        final View view = recycler.getViewForPosition(currentPosition);
        currentPosition += itemDirection;
        return view;
    }

    public final void assignNearestPosition() {
        updateCurrentPosition(null);
    }

    /**
     * Moves the current position to the closest scrap view ahead in the item
     * direction, or to -1 if there is none.
     */
    public final void updateCurrentPosition(View ignore) {
        final int size = scrapList.size();
        View closest = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < size; ++i) {
            final View view = ((RecyclerView.ViewHolder) scrapList.get(i)).itemView;
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (view == ignore || lp.isItemRemoved()) {
                continue;
            }
            final int distance = (lp.getViewLayoutPosition() - currentPosition) * itemDirection;
            if (distance < 0 || distance >= bestDistance) {
                continue;
            }
            bestDistance = distance;
            closest = view;
            if (distance == 0) {
                break;
            }
        }
        if (closest == null) {
            currentPosition = -1;
        } else {
            currentPosition = ((RecyclerView.LayoutParams) closest.getLayoutParams()).getViewLayoutPosition();
        }
    }

    public final boolean hasMore(RecyclerView.State state) {
        return currentPosition >= 0 && currentPosition < state.getItemCount();
    }
}
