package unnamed;

/** DirectExecutor under its shrunk name. */
public final class kvb extends DirectExecutor {

    private kvb() {}
}
