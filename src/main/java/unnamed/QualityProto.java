/*
 * Carries three radio-link flags as a message type with one registered default instance. Its
 * dynamicMethod returns, by operation id, a flag byte, message info, a new instance, a builder,
 * the default instance or a shared parser. Ids without a case, such as 2 or 8, throw
 * NullPointerException.
 */
package unnamed;

public final class QualityProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final QualityProto DEFAULT_INSTANCE = new QualityProto();
    public int bitField;
    /**
     * The three flags start false on every new instance, the Java default for boolean fields.
     */
    public boolean marginalCoverage;
    public boolean badRadioLink;
    public boolean radioLinkDegraded;

    static {
        registerDefaultInstance(QualityProto.class, DEFAULT_INSTANCE);
    }

    private QualityProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new QualityProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The parser is built at most once and then reused by every later caller.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (QualityProto.class) {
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
