/*
 * Wraps a list of elements in a message. The static of method builds a filled response, while
 * dynamicMethod serves the shared empty default, new empty responses, a builder and one parser
 * made on first request.
 */
package unnamed;

/** The answer of a Geller element read: the elements (GellerElement) read. */
public final class ReadElementsResponse extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ReadElementsResponse DEFAULT_INSTANCE = new ReadElementsResponse();
    public ProtoList elements;

    static {
        registerDefaultInstance(ReadElementsResponse.class, DEFAULT_INSTANCE);
    }

    private ReadElementsResponse() {
        // Every new instance, DEFAULT_INSTANCE included, starts on EmptyProtoList.EMPTY, so an
        // untouched response reads as holding no elements instead of null.
        this.elements = EmptyProtoList.EMPTY;
    }

    /** A response holding the given elements, as Geller's element read answers. */
    public static ReadElementsResponse of(java.util.List elements) {
        ReadElementsResponse response = new ReadElementsResponse();
        // The elements go into the list that mutableCopyOf returns, never into
        // EmptyProtoList.EMPTY itself, which the constructor hands to every other instance.
        ProtoList list = ProtoMessage.mutableCopyOf(EmptyProtoList.EMPTY);
        list.addAll(elements);
        response.elements = list;
        return response;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method 7 maps to case 6 and returns the parser; method 2 and values outside 1 to 7 throw
        // a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ReadElementsResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ReadElementsResponse.class) {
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
