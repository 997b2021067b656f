package unnamed;

/** The options of a store factory (gwx): a, the defaults, keeps each store's last message in memory. */
public final class gxj {

    public static final gxj a = new gxj(true);

    /** Whether a store answers reads from the message it last read or wrote. */
    public final boolean cacheInMemory;

    private gxj(boolean cacheInMemory) {
        this.cacheInMemory = cacheInMemory;
    }
}
