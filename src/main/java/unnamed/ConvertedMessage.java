/*
 * Holds a flat record of public int fields, 0 until set, that callers write and read directly with
 * no accessors; bitField0 and bitField1 are plain ints like the rest. As with the other messages
 * here, dynamicMethod answers request codes 1 and 3 to 7 and throws NullPointerException for any
 * other.
 */
package unnamed;

public final class ConvertedMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * No field here is final, and this one instance is handed to everyone who asks for the
     * default, so writing into it changes what all of them see.
     */
    public static final ConvertedMessage DEFAULT_INSTANCE = new ConvertedMessage();
    public int bitField0;
    public int fieldD;
    public int fieldE;
    public int fieldF;
    public int fieldG;
    public int fieldH;
    public int fieldI;
    public int fieldJ;
    public int fieldK;
    public int fieldL;
    public int fieldM;
    public int fieldN;
    public int fieldO;
    public int fieldP;
    public int fieldQ;
    public int fieldR;
    public int fieldS;
    public int fieldT;
    public int fieldU;
    public int fieldV;
    public int fieldW;
    public int fieldX;
    public int fieldY;
    public int fieldZ;
    public int fieldA;
    public int fieldB;
    public int fieldC;
    public int fieldD2;
    public int fieldE2;
    public int fieldF2;
    public int fieldG2;
    public int fieldH2;
    public int fieldI2;
    public int bitField1;
    public int fieldJ2;
    public int fieldK2;
    public int fieldL2;
    public int fieldM2;
    public int fieldN2;
    public int fieldO2;
    public int fieldP2;
    public int fieldQ2;
    public int fieldR2;
    public int fieldS2;
    public int fieldT2;
    public int fieldU2;
    public int fieldV2;
    public int fieldW2;
    public int fieldX2;
    public int fieldY2;
    public int fieldZ2;
    public int fieldAa;
    public int fieldAb;
    public int fieldAc;
    public int fieldAd;
    public int fieldAe;
    public int fieldAf;
    public int fieldAg;

    static {
        registerDefaultInstance(ConvertedMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new instances come only from request code 4 in dynamicMethod.
     */
    private ConvertedMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Answers 1 whatever the fields hold.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConvertedMessage();
            case 4:
                // A LiteBuilder over the default instance; the builder kind differs between these
                // messages, ConvertedListItem taking MessageBuilder.
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConvertedMessage.class) {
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
