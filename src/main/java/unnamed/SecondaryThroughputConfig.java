/*
 * Declares a message type with twenty-eight public int fields, which all start at zero. Its
 * dynamicMethod picks the default instance, a new instance, a builder, the shared parser or
 * message info by method minus one.
 */
package unnamed;

public final class SecondaryThroughputConfig extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SecondaryThroughputConfig DEFAULT_INSTANCE = new SecondaryThroughputConfig();
    public int slotB;
    public int slotC;
    public int slotD;
    public int slotE;
    public int slotF_;
    public int slotG;
    public int slotH;
    public int slotI;
    public int slotJ;
    public int slotK;
    public int slotL;
    public int slotM;
    public int slotN;
    public int slotO;
    public int slotP;
    public int slotQ;
    public int slotR;
    public int slotS;
    public int slotT;
    public int slotU;
    public int slotV;
    public int slotW;
    public int slotX;
    public int slotY;
    public int slotZ;
    public int slotBigA;
    public int slotBigB;
    public int slotBigC;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned here
        // and a non-null instance is registered.
        registerDefaultInstance(SecondaryThroughputConfig.class, DEFAULT_INSTANCE);
    }

    private SecondaryThroughputConfig() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SecondaryThroughputConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is volatile and is checked again under the class lock, so at most one
                // parser is created and other threads see it fully built.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SecondaryThroughputConfig.class) {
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
