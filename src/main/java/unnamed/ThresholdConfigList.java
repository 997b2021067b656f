/*
 * Holds a single jdg list of entries, starting as the shared jem.a, and answers the same numbered
 * a() requests as the other message types; its jen argument array names EnablementState.class.
 */
package unnamed;

public final class ThresholdConfigList extends jcw
        implements jed {
    private static volatile jej PARSER;
    public static final ThresholdConfigList DEFAULT_INSTANCE = new ThresholdConfigList();
    public jdg entries = jem.a;

    static {
        jcw.A(ThresholdConfigList.class, DEFAULT_INSTANCE);
    }

    private ThresholdConfigList() {
    }

    /**
     * Swaps entries for jcw.v(entries) only when entries.c() returns false; otherwise the field
     * keeps its current list.
     */
    public final void ensureEntriesMutable() {
        if (!this.entries.c()) {
            this.entries = jcw.v(this.entries);
        }
    }

    @Override
    public final Object a(int method, Object arg) {
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                throw null;
                            }
                            // Double-checked under the class lock, so at most one jcs is stored
                            // for this class.
                            jej parser = PARSER;
                            if (parser == null) {
                                synchronized (ThresholdConfigList.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new jcs(
                                                DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new jcr(DEFAULT_INSTANCE);
                }
                // The private constructor leaves this, besides DEFAULT_INSTANCE, as the only way
                // this class creates an instance.
                return new ThresholdConfigList();
            }
            Object[] objects = {"", EnablementState.class};
            return new jen(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
