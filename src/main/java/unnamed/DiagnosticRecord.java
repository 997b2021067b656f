/*
 * A message with no fields. dynamicMethod answers the runtime's requests by code: the initialized
 * flag, empty message info, a new instance, a builder, the default instance, or a shared parser
 * built lazily.
 */
package unnamed;

public final class DiagnosticRecord extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DiagnosticRecord DEFAULT_INSTANCE = new DiagnosticRecord();


    static {
        registerDefaultInstance(DiagnosticRecord.class, DEFAULT_INSTANCE);
    }

    private DiagnosticRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one. Method 1 becomes case 0, which returns 1. Method 2 has no
        // case, so it reaches the throw like any unknown code.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DiagnosticRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The parser is read once, then read again under the class lock, so concurrent callers
            // build only one parser.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DiagnosticRecord.class) {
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
