/*
 * Holds a bit field and a started flag, and answers the message runtime through dynamicMethod. The
 * static block creates and registers the default instance, then builds EXTENSION from
 * TelephonyMetrics' default instance, this default instance twice, the number 1012 and
 * FieldType.MESSAGE. Building EXTENSION after DEFAULT_INSTANCE is set ensures it never sees null.
 */
package unnamed;

public final class ScanEvent extends jcw implements ProtoMessageType {

    public static final ScanEvent DEFAULT_INSTANCE;

    public static final ExtensionInfo EXTENSION;

    static {
        ScanEvent scanEvent = new ScanEvent();
        DEFAULT_INSTANCE = scanEvent;
        ProtoMessage.registerDefaultInstance(ScanEvent.class, scanEvent);
        EXTENSION = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1012, FieldType.MESSAGE);
    }

    public int bitField;
    public boolean started;

    private ScanEvent() {
    }

    // Answers the runtime's per-message requests, chosen by index.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // With one subtracted, i = 1 returns the initialized flag (always 1), 3 the info, 4 a new
        // instance, 5 a ProtoBuilder, 6 the default and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ScanEvent();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once, then rechecked under the class lock before a
                // DefaultInstanceParser is stored, so racing threads share one parser.
                ProtoParser protoParser = parser;
                ProtoParser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (ScanEvent.class) {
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
                // Other indices, such as i = 2, throw a NullPointerException from throw null.
                throw null;
        }
    }

    private volatile static ProtoParser parser;
}
