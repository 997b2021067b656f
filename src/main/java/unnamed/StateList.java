/*
 * Wraps one jdg list of items that starts as jem.a, with a jen descriptor naming CorpusSyncEntry,
 * and answers the common a(int, Object) dispatch using a stored flag and a jcr.
 */
package unnamed;

public final class StateList
        extends jcw
        implements jed {
    private static volatile jej PARSER;
    public static final StateList DEFAULT_INSTANCE = new StateList();
    /**
     * Begins at 2; only the fall-through path of a() overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public jdg items = jem.a;

    static {
        A(StateList.class, DEFAULT_INSTANCE);
    }

    private StateList() {

    }

    @Override
    public final Object a(final int i,
                          final Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;

            case 2:
                return new jen(DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", CorpusSyncEntry.class});
            case 3:
                return new StateList();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                var parser = PARSER;
                if (parser == null) {
                    synchronized (StateList.class) {
                        if (PARSER == null) {
                            PARSER = new jcs(DEFAULT_INSTANCE);
                        }
                        // Returns the field, not the local read before locking, because the local
                        // is null on this path.
                        return PARSER;
                    }
                } else {
                    return parser;
                }
        }
        memoizedIsInitialized = (obj == null) ? (byte) 0 : (byte) 1;
        return null;
    }
}
