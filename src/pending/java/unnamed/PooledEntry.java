package unnamed;

public final class PooledEntry {
    /**
     * Holds at most 20 idle entries; obtain() builds a new entry whenever the pool is empty.
     */
    public static final ObjectPool POOL = new ObjectPool(20);
    public ViewSlot first;
    public ViewSlot second;
    public int type;

    private PooledEntry() {
    }

    public static PooledEntry obtain() {
        PooledEntry pooledEntry = (PooledEntry) POOL.acquire();
        return pooledEntry == null ? new PooledEntry() : pooledEntry;
    }

    /**
     * Clears every field before release so a pooled entry keeps no ViewSlot reachable; the caller
     * must not touch it afterwards.
     */
    public static void poolableEntriesOverflow(PooledEntry pooledEntry) {
        pooledEntry.type = 0;
        pooledEntry.first = null;
        pooledEntry.second = null;
        POOL.release(pooledEntry);
    }
}
