/*
 * Holds an Attribute, a private int code and a name string, and answers the message runtime
 * through dynamicMethod. Like Attribute, it keeps its initialization result in
 * memoizedIsInitialized: the default branch records it and index 1 returns it. The static block
 * creates and registers the default instance under ErrorDetail.class.
 */
package unnamed;

public final class ErrorDetail extends ProtoMessage implements ProtoMessageType {

    public static final ErrorDetail DEFAULT_INSTANCE;

    static {
        ErrorDetail errorDetail = new ErrorDetail();
        DEFAULT_INSTANCE = errorDetail;
        ProtoMessage.registerDefaultInstance(ErrorDetail.class, errorDetail);
    }

    public Attribute attribute;
    private int code;
    /**
     * The value 2 means not yet recorded; only the default branch of dynamicMethod changes it, to
     * 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as an empty string, not null.
     */
    public String name = "";

    private ErrorDetail() {
        EmptyProtoList emptyProtoList = EmptyProtoList.EMPTY;
    }

    // Answers the runtime's per-message requests, chosen by index.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // After the shift, i = 1 returns the cached flag, 3 the info, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ErrorDetail();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lazy parser is stored only under the class lock, after a second read
                // confirms no other thread has already stored one.
                ProtoParser protoParser = parser;
                ProtoParser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (ErrorDetail.class) {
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
                // For example, i = 2 with a non-null obj stores 1, so the next i = 1 call returns
                // 1; a null obj would store 0.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private volatile static ProtoParser parser;
}
