/*
 * Stores the serving cell's status as nine ints plus bitField0_, and answers ProtoMessage's
 * numbered requests through dynamicMethod. The class keeps only DEFAULT_INSTANCE and a lazily
 * built PARSER as shared state.
 */
package unnamed;

/**
 * The serving cell status a CellSnapshot carries: each field has its presence bit in bitField0_, from
 * cellId (0x1) to rrcState (0x100).
 */
public final class CellStatus extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellStatus DEFAULT_INSTANCE = new CellStatus();
    public int bitField0_;
    public int cellId;
    public int rat;
    public int tech;
    public int earfcn;
    public int rsrp;
    public int rsrq;
    public int sinr;
    public int pci;
    public int rrcState;

    static {
        registerDefaultInstance(CellStatus.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so a caller gets a fresh CellStatus, with every field 0, only through method 4.
     */
    private CellStatus() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellStatus();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Once PARSER is set, the lock is skipped. On the first calls, the re-read inside
                // the class lock makes later threads reuse the first parser rather than store a
                // second.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
