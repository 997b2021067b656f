/*
 * A protobuf-style message of a list of entries plus two long totals, served to the ProtoMessage
 * runtime through dynamicMethod.
 */
package unnamed;

public final class UsageSummary extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final UsageSummary DEFAULT_INSTANCE = new UsageSummary();
    public ProtoList entries;
    public int bitField;
    public long totalWriteSize;
    public long totalCacheSize;

    static {
        registerDefaultInstance(UsageSummary.class, DEFAULT_INSTANCE);
    }

    private UsageSummary() {
        // The constructor also builds DEFAULT_INSTANCE, so every message, the default included,
        // starts with EmptyProtoList.EMPTY rather than null in entries.
        this.entries = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // After the shift, method 4 gives a new empty message and 6 the shared default; changing
        // the shared default would change what every later lookup of the default sees.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UsageSummary();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (UsageSummary.class) {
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
