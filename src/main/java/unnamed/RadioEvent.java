/*
 * Holds a bit field, a SignalQuality and an int type, and answers the message runtime through
 * dynamicMethod. The static block creates and registers the default instance, then builds
 * EXTENSION from TelephonyMetrics' default instance, this default instance twice, the number 1001
 * and FieldType.MESSAGE. EXTENSION must be built after DEFAULT_INSTANCE is set, because it reads
 * it.
 */
package unnamed;

public final class RadioEvent extends jcw implements ProtoMessageType {

    public static final RadioEvent DEFAULT_INSTANCE;

    public static final ExtensionInfo EXTENSION;

    static {
        RadioEvent radioEvent = new RadioEvent();
        DEFAULT_INSTANCE = radioEvent;
        ProtoMessage.registerDefaultInstance(RadioEvent.class, radioEvent);
        EXTENSION = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1001, FieldType.MESSAGE);
    }

    public int bitField;
    /**
     * A nested message that stays null until it is set.
     */
    public SignalQuality signalQuality;
    public int type;

    private RadioEvent() {
    }

    // Answers the runtime's per-message requests, chosen by index.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Subtracting one, i = 1 reports initialized (always 1), 3 the info, 4 a new instance, 5 a
        // builder, 6 the default and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The last array entry is EventCodeCheck.CATEGORY_9, placed after three strings.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EventCodeCheck.CATEGORY_9});
            case 3:
                return new RadioEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is read without the lock, then rechecked under the class lock, so a
                // single DefaultInstanceParser is stored even under concurrent first use.
                ProtoParser protoParser = parser;
                ProtoParser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (RadioEvent.class) {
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
                // Unhandled indices, like i = 2, throw a NullPointerException from throw null.
                throw null;
        }
    }

    private volatile static ProtoParser parser;
}
