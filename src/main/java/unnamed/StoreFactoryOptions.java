package unnamed;

/** The options of a store factory (MessageStoreFactory): a, the defaults, keeps each store's last message in memory. */
public final class StoreFactoryOptions {

    public static final StoreFactoryOptions a = new StoreFactoryOptions(true);

    /** Whether a store answers reads from the message it last read or wrote. */
    public final boolean cacheInMemory;

    private StoreFactoryOptions(boolean cacheInMemory) {
        this.cacheInMemory = cacheInMemory;
    }
}
