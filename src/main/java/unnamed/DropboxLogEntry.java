/*
 * A message type holding a text string and a bits int, also published as an extension of the
 * TelephonyMetrics message; the class makes DEFAULT_INSTANCE, exposes it again as defaultInstance,
 * registers it and then builds the extension from it.
 */
package unnamed;

public final class DropboxLogEntry extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DropboxLogEntry DEFAULT_INSTANCE = new DropboxLogEntry();
    /**
     * Initialized after DEFAULT_INSTANCE in textual order, so it holds the same non-null object.
     */
    public static final DropboxLogEntry defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public String text;

    /**
     * The entry as an extension of the telephony event (EmergencyCallLogProcessor). No code of the
     * first commit fixes its field number, so it takes the one after the highest in use (1045).
     */
    public static final ExtensionInfo entryExtension;

    static {
        registerDefaultInstance(DropboxLogEntry.class, DEFAULT_INSTANCE);
        // Runs after the DEFAULT_INSTANCE initializer, so both DEFAULT_INSTANCE arguments are
        // non-null; the extension is declared as a MESSAGE field on
        // TelephonyMetrics.DEFAULT_INSTANCE.
        entryExtension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1046, FieldType.MESSAGE);
    }

    private DropboxLogEntry() {
        // text starts empty rather than null on every instance.
        this.text = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DropboxLogEntry();
            case 4:
                // Builders for this type come from LogEntryBuilder rather than MessageBuilder.
                return new LogEntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DropboxLogEntry.class) {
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
