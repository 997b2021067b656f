/*
 * Holds a flags int, a nested SignalSample, a count and a samples field, with one shared
 * DEFAULT_INSTANCE given to lol.D on load. The a method returns that default, new instances from
 * the no-argument constructor, a MessageBuilder, an lpv whose array ends in
 * SignalSampleHolder.class, or a loh built once and kept in PARSER.
 */
package unnamed;

public final class SignalSampleSet extends ProtoMessage implements lpm {
    private static volatile lpr PARSER;
    public static final SignalSampleSet DEFAULT_INSTANCE = new SignalSampleSet();
    public int flags;
    public SignalSample sample;
    public int count;
    /**
     * Each instance begins with the shared lpu.a reference, so the default and all fresh instances
     * point to the same object until reassigned.
     */
    public ProtoList samples = lpu.a;

    static {
        lol.D(SignalSampleSet.class, DEFAULT_INSTANCE);
    }

    private SignalSampleSet() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        // The case is method minus one, so method 4 returns a new SignalSampleSet and method 7 the
        // cached loh; method 2 and any value outside 1 to 7 reach throw null and a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // SignalSampleHolder.class is the one non-string entry and the only reference to
                // SignalSampleHolder in this class.
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        SignalSampleHolder.class
                });
            case 3:
                return new SignalSampleSet();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Volatile read first, then a locked re-check: this keeps the lock off the common
                // path and stops a racing first call from storing a second loh.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (SignalSampleSet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
