/*
 * Holds the single CqeFlags instance, which wraps a new CqeFlagsImpl in a FlagsHolder2; getFlags()
 * unwraps it and casts it back to CqeFlagsApi.
 */
package unnamed;

/** Flags for Cqe */
public final class CqeFlags implements ConfigProvider {

    public static final CqeFlags instance = new CqeFlags();
    private final ConfigProvider delegate;

    public CqeFlags() {
        CqeFlagsImpl cqeFlagsImpl = new CqeFlagsImpl();
        this.delegate = new FlagsHolder2(cqeFlagsImpl);
    }

    @Override
    public final CqeFlagsApi getFlags() {
        return (CqeFlagsApi) ((FlagsHolder2) this.delegate).flags;
    }
}
