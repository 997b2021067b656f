/*
 * A message with no fields on ProtoMessage. dynamicMethod maps each runtime code to the
 * initialized flag, empty message info, a new instance, a builder, the default instance, or a
 * single parser built lazily and shared by all callers.
 */
package unnamed;

public final class DiagnosticReportRecord extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DiagnosticReportRecord DEFAULT_INSTANCE = new DiagnosticReportRecord();


    static {
        registerDefaultInstance(DiagnosticReportRecord.class, DEFAULT_INSTANCE);
    }

    private DiagnosticReportRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // After the shift, method 7 lands on case 6 and returns the parser, and method 4 lands on
        // case 3 and returns a fresh instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DiagnosticReportRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The first call builds the parser under the class lock. Later calls take the volatile
            // field without locking.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DiagnosticReportRecord.class) {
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
                // throw null raises a NullPointerException for any code that has no case.
                throw null;
        }
    }
}
