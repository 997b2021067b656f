/*
 * A message type of ints about a remote device and a bond loss; dynamicMethod serves numbered
 * requests 1 and 3 to 7 as the other message types here do, and throws NullPointerException for
 * any other number.
 */
package unnamed;

public final class BondlossReportedProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final BondlossReportedProto DEFAULT_INSTANCE = new BondlossReportedProto();
    /**
     * A second name for the same object as DEFAULT_INSTANCE; declared after it, so it is never
     * null and either name reaches the one instance.
     */
    public static final BondlossReportedProto defaultInstance = DEFAULT_INSTANCE;
    public int remoteDeviceId;
    public int bitField;
    public int remoteDeviceClass;
    public int failureReason;
    public int bondlossType;
    public int remoteDeviceType;

    static {
        registerDefaultInstance(BondlossReportedProto.class, DEFAULT_INSTANCE);
    }

    private BondlossReportedProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BondlossReportedProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object, the same lock on every call, keeps two threads
                    // from each making a parser.
                    synchronized (BondlossReportedProto.class) {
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
