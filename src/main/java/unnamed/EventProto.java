/*
 * Message type with 44 public int fields, all 0 in a new instance since the constructor sets none;
 * nothing here reads or sets them, and dynamicMethod answers numbered requests with a
 * MessageBuilder, a new instance, the default instance, a RawMessageInfo or a parser made once.
 */
package unnamed;

public final class EventProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final EventProto DEFAULT_INSTANCE = new EventProto();
    /**
     * Alias of DEFAULT_INSTANCE: both names refer to one object.
     */
    public static final EventProto defaultInstance = DEFAULT_INSTANCE;
    /**
     * Several names here look alike (lteValue and lteValue_, stackId and stackId_, bitField0 and
     * bitField0_); each is a separate field, so changing one leaves its partner as it was.
     */
    public int hasBits;
    public int scale;
    public int valueM;
    public int valueT;
    public int valueU;
    public int valueV;
    public int valueW;
    public int valueK;
    public int valueO;
    public int valueL;
    public int valueN;
    public int valueP;
    public int valueR;
    public int valueS;
    public int valueQ;
    public int valueF;
    public int valueG;
    public int valueH;
    public int valueI;
    public int valueJ;
    public int bits;
    public int valueE;
    public int valueD;
    public int id;
    public int bitField0_;
    public int secondary_;
    public int primary_;
    public int bitField0;
    public int bitField;
    public int value;
    public int stackValue;
    public int field1;
    public int field2;
    public int field3;
    public int field4;
    public int field5;
    public int field6;
    public int lteValue;
    public int nr5gValue;
    public int index;
    public int stackId;
    public int lteValue_;
    public int nr5GValue_;
    public int stackId_;

    static {
        registerDefaultInstance(EventProto.class, DEFAULT_INSTANCE);
    }

    private EventProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EventProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the class: the volatile read avoids the lock after the
                // first call, and the recheck inside keeps a single parser stored.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EventProto.class) {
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
