/*
 * Message type with bytes, counters, a token and a generic payload object, sharing one default
 * instance registered at class load. Its dispatch answers numbered ops and keeps a one-byte memo.
 */
package unnamed;

public final class RequestMessage2 extends ProtoMessage implements ProtoMessageType {
    public static final RequestMessage2 defaultInstance = new RequestMessage2();
    private static volatile ProtoParser parser;
    public ByteString data;
    public int flags;
    public Object payload;
    private byte memo;
    public int count = 0;
    public String token = "";

    static {
        ProtoMessage.registerDefaultInstance(RequestMessage2.class, defaultInstance);
    }

    private RequestMessage2() {
        // memo starts at 2 and data at the shared empty ByteString, so data is not null on a new
        // message.
        this.memo = (byte) 2;
        this.data = ByteString.EMPTY;
    }

    @Override
    public final Object dispatch(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return this.memo;
            case 2:
                Object[] fields = {"", "", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", fields);
            case 3:
                return new RequestMessage2();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Builds the parser lazily, once; the locked re-check stops two threads from both
                // creating one.
                ProtoParser parserRef = RequestMessage2.parser;
                if (parserRef == null) {
                    synchronized (RequestMessage2.class) {
                        parserRef = RequestMessage2.parser;
                        if (parserRef == null) {
                            parserRef = new DefaultInstanceParser(defaultInstance);
                            RequestMessage2.parser = parserRef;
                        }
                    }
                }
                return parserRef;
            default:
                // Op 2 and unlisted ops land here: a null arg stores 0 and anything else stores 1,
                // and op 1 returns that stored byte afterwards.
                this.memo = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
