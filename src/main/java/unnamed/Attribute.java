/*
 * Holds a message with a bit field and a private int key, and answers the message runtime through
 * dynamicMethod. It keeps its initialization result in memoizedIsInitialized: the default branch
 * writes it and index 1 reads it back. The static block creates the shared default instance and
 * registers it under Attribute.class first.
 */
package unnamed;

public final class Attribute extends GeneratedMessageBase implements ProtoMessageType {

    public static final Attribute DEFAULT_INSTANCE;

    static {
        Attribute attribute = new Attribute();
        DEFAULT_INSTANCE = attribute;
        ProtoMessage.registerDefaultInstance(Attribute.class, attribute);
    }

    public int bitField;
    private int key;
    /**
     * The value 2 means nothing has been recorded yet; the default branch of dynamicMethod
     * replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private Attribute() {
    }

    // Answers the runtime's per-message requests, chosen by index.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // After the shift, i = 1 returns the cached flag, 3 the message info, 4 a new instance, 5
        // a MessageBuilder2, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Attribute();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built lazily: read once, then checked again under the class lock,
                // so only one instance is ever stored.
                ProtoParser protoParser = parser;
                ProtoParser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (Attribute.class) {
                        ProtoParser protoParser3 = parser;
                        protoParser2 = protoParser3;
                        if (protoParser3 == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceParser;
                            protoParser2 = defaultInstanceParser;
                        }
                    }
                }
                return protoParser2;
            default:
                // Reached by i = 2 among others: a null obj records 0 and any other obj records 1,
                // so a later i = 1 call returns that byte instead of 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private volatile static ProtoParser parser;
}
