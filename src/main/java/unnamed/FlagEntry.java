package unnamed;

import android.support.v4.util.Pools;
import android.support.v7.widget.RecyclerView;

public final class FlagEntry {
    /**
     * Holds at most 20 idle entries; obtain() builds a new entry whenever the pool is empty.
     */
    public static final Pools.SimplePool POOL = new Pools.SimplePool(20);
    public RecyclerView.ItemAnimator.ItemHolderInfo preLayout;
    public RecyclerView.ItemAnimator.ItemHolderInfo postLayout;
    public int flags;

    private FlagEntry() {
    }

    public static FlagEntry obtain() {
        FlagEntry pooledEntry = (FlagEntry) POOL.acquire();
        return pooledEntry == null ? new FlagEntry() : pooledEntry;
    }

    /**
     * Clears every field before release so a pooled entry keeps no bounds reachable; the caller
     * must not touch it afterwards.
     */
    public static void recycle(FlagEntry pooledEntry) {
        pooledEntry.flags = 0;
        pooledEntry.preLayout = null;
        pooledEntry.postLayout = null;
        POOL.release(pooledEntry);
    }
}
