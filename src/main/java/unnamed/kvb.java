package unnamed;

/** DirectExecutor's instance under the shrunk name its callers use. */
public final class kvb {

    public static final DirectExecutor INSTANCE = DirectExecutor.INSTANCE;

    private kvb() {}
}
