package unnamed;

/**
 * A store variant: how a store made by the factory (MessageStoreFactory) is shared. a, the one every spec names,
 * is the single-process store, one per file in this process, whose updates run one after another.
 */
public final class StoreVariant {

    public static final StoreVariant a = new StoreVariant("singleproc");

    public final String name;

    private StoreVariant(String name) {
        this.name = name;
    }
}
