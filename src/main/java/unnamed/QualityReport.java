/*
 * Wraps a list of samples as a message type whose shared default instance is registered when the
 * class loads. dynamicMethod maps each operation id, less one, to a case and makes the parser
 * lazily under the class lock.
 */
package unnamed;

public final class QualityReport extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final QualityReport DEFAULT_INSTANCE = new QualityReport();
    /** The quality samples of the report, oldest first. */
    public low samples = lpu.a;


    static {
        registerDefaultInstance(QualityReport.class, DEFAULT_INSTANCE);
    }

    private QualityReport() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Id 7 becomes case 6 and returns the parser; id 8 or above falls to default and throws
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new QualityReport();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // The null check outside the lock spares later calls the lock; the one inside it
                // stops racing threads from each making a parser.
                if (parser == null) {
                    synchronized (QualityReport.class) {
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
