/*
 * A protobuf-style message holding left, top, right and bottom ints with a bit field.
 * dynamicMethod answers by method number with its message info, a new instance, a jcr over the
 * default instance, the default itself, or a parser made lazily.
 */
package unnamed;

public final class Insets2 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Insets2 DEFAULT_INSTANCE = new Insets2();
    public int bitField0_;
    public int left_;
    public int top_;
    public int right_;
    public int bottom_;

    static {
        registerDefaultInstance(Insets2.class, DEFAULT_INSTANCE);
    }

    private Insets2() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The method number minus one picks the case: method 5 gives case 4 and a new jcr. Method
        // 2 has no case and throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Insets2();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The locked re-check of the volatile PARSER keeps two racing first calls from
            // publishing different parsers.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (Insets2.class) {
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
