/*
 * Holds a rectangle as four public float edges inside a ProtoMessage with one registered default
 * instance. Instances come from the public edge constructor or, for the message runtime, from
 * dynamicMethod, which also supplies message info, a MessageBuilder and a parser made once.
 */
package unnamed;

public final class FloatRect extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public float bottom_;
    public float left_;
    public float right_;
    public float top_;
    public static final FloatRect defaultInstance = new FloatRect();

    static {
        ProtoMessage.registerDefaultInstance(FloatRect.class, defaultInstance);
    }


    /**
     * Leaves all edges at 0; it builds the default instance and the instance returned for selector
     * 4.
     */
    private FloatRect() {
    }

    /** A rectangle by its edges, as the path helpers build one. */
    public FloatRect(float left, float top, float right, float bottom) {
        // Stores the edges as given; no ordering between edges is enforced.
        this.left_ = left;
        this.top_ = top;
        this.right_ = right;
        this.bottom_ = bottom;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new FloatRect();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile read skips locking once the parser is set. The re-read under the
                // class lock stops two threads from each creating a parser.
                ProtoParser PARSER = FloatRect.PARSER;
                if (PARSER == null) {
                    synchronized (FloatRect.class) {
                        PARSER = FloatRect.PARSER;
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceParser(defaultInstance);
                            FloatRect.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            default:
                throw null;
        }
    }
}
