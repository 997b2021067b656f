package unnamed;

/**
 * The 14-field config message ConfigBuilderCopier makes from ConfigOptions (the revision, battery,
 * motor and other int fields the copier names), the smaller counterpart of ExtendedConfigMessage.
 * The first commit's ConfigMessage2 is another message (path, host, token ...), so this one has
 * its own name; its field layout is not shown, so its message info is empty like the messages
 * beside it.
 */
public final class CompactConfigMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CompactConfigMessage DEFAULT_INSTANCE = new CompactConfigMessage();
    public static final CompactConfigMessage defaultInstance = DEFAULT_INSTANCE;
    public int bitField0;
    public int revision;
    public int batteryCharged;
    public int exportAuto;
    public int batteryCTQ;
    public int batteryPctRMS;
    public int sRedCap;
    public int sRedRMS;
    public int sRedCTQ;
    public int firstOr;
    public int firstBOr;
    public int secondOr;
    public int secondBOr;
    public int motorPower;
    public int batteryRs;

    static {
        registerDefaultInstance(CompactConfigMessage.class, DEFAULT_INSTANCE);
    }

    private CompactConfigMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CompactConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CompactConfigMessage.class) {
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
