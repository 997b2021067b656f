/*
 * Holds a bit field and two ints, cid and lac, and answers the message runtime through
 * dynamicMethod with its message info, new instances, a builder, the default instance and a
 * parser. The static block creates the default instance and registers it under LocationInfo.class
 * before any request arrives.
 */
package unnamed;

public final class LocationInfo extends ProtoMessage implements ProtoMessageType {

    public static final LocationInfo DEFAULT_INSTANCE;

    static {
        LocationInfo locationInfo = new LocationInfo();
        DEFAULT_INSTANCE = locationInfo;
        ProtoMessage.registerDefaultInstance(LocationInfo.class, locationInfo);
    }

    public int bitField;
    public int cid;
    public int lac;

    private LocationInfo() {
    }

    // Answers the runtime's per-message requests, chosen by index.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // With one subtracted, i = 1 gives the initialized flag (always 1), 3 the info, 4 a new
        // instance, 5 a builder, 6 the default and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // LOCATION_VERIFIER appears twice in the array, once after each of the two later
                // string entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ServiceDescriptorHolder.LOCATION_VERIFIER, "", ServiceDescriptorHolder.LOCATION_VERIFIER});
            case 3:
                return new LocationInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser field is read once, then rechecked under the class lock so only one
                // DefaultInstanceParser is ever stored.
                ProtoParser protoParser = parser;
                ProtoParser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (LocationInfo.class) {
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
                // Other indices, such as i = 2, throw a NullPointerException from throw null.
                throw null;
        }
    }

    private volatile static ProtoParser parser;
}
