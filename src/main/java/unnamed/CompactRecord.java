/*
 * A message class whose int fields mirror CompactMessage field for field. dynamicMethod answers
 * the message runtime's requests by code, handing out the shared default instance, fresh
 * instances, builders and a lazily made parser. Its message info string is empty, so that info
 * lists none of these fields.
 */
package unnamed;

public final class CompactRecord extends ProtoMessage implements ProtoMessageType {
    /**
     * Volatile so that a parser published by one thread is seen whole by another in the
     * double-checked lookup below.
     */
    private static volatile ProtoParser PARSER;
    public static final CompactRecord DEFAULT_INSTANCE = new CompactRecord();
    public int presence;
    public int bit0Value;
    public int bit1Value;
    public int bit2Value;
    public int dualSimMode;
    public int bit4Value;
    public int cpapDetectorType;
    public int bit6Value;
    public int bit7Value;
    public int bit8Value;
    public int bit9Value;
    public int bit10Value;
    public int bit11Value;
    public int bit12Value;
    public int bit13Value;
    public int bit14Value;
    public int bit15Value;
    public int bit16Value;
    public int bit17Value;
    public int bit18Value;
    public int bit19Value;
    public int bit20Value;
    public int bit21Value;
    public int bit22Value;
    public int bit23Value;
    public int bit24Value;
    public int bit25Value;
    public int bit26Value;
    public int bit27Value;
    public int bit28Value;
    public int bit29Value;
    public int bit30Value;

    static {
        // Registers the default instance under this class for the runtime's lookups.
        registerDefaultInstance(CompactRecord.class, DEFAULT_INSTANCE);
    }

    private CompactRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one: code 1 reaches case 0 and returns the byte 1, while code
        // 2 reaches no case and throws below.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CompactRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CompactRecord.class) {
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
