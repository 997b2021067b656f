/*
 * The source side of a field-for-field copy: each public int here has a twin of the same name in
 * SettingsRecord, and the two dynamicMethod tables match apart from the class they build and lock
 * on.
 */
package unnamed;

/**
 * The settings message that FnkToJokMapper copies into a SettingsRecord field by field: the same
 * layout, its enum fields numbered by the source enums (SignalQualityBucket, DualSimMode).
 */
public final class SettingsSourceMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SettingsSourceMessage DEFAULT_INSTANCE = new SettingsSourceMessage();
    /**
     * Every field is an int that starts at 0, so the default instance holds 0 in all of them.
     */
    public int presence;
    public int bit0Value;
    public int bit1Value;
    public int bit2Value;
    /**
     * Stored as raw ints, so any number, including one with no constant in its enum, fits here
     * unchecked.
     */
    public int signalQualityBucket;
    public int dualSimMode;
    public int bit5Value;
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
    public int bit31Value;
    /**
     * Second group: extraPresence and 24 values, extraBit0Value to extraBit23Value, the same count
     * as in SettingsRecord.
     */
    public int extraPresence;
    public int extraBit0Value;
    public int extraBit1Value;
    public int extraBit2Value;
    public int extraBit3Value;
    public int extraBit4Value;
    public int extraBit5Value;
    public int extraBit6Value;
    public int extraBit7Value;
    public int extraBit8Value;
    public int extraBit9Value;
    public int extraBit10Value;
    public int extraBit11Value;
    public int extraBit12Value;
    public int extraBit13Value;
    public int extraBit14Value;
    public int extraBit15Value;
    public int extraBit16Value;
    public int extraBit17Value;
    public int extraBit18Value;
    public int extraBit19Value;
    public int extraBit20Value;
    public int extraBit21Value;
    public int extraBit22Value;
    public int extraBit23Value;

    static {
        // Runs when the class loads, so the default instance is registered before the first parse
        // or builder request.
        registerDefaultInstance(SettingsSourceMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new messages come only from dynamicMethod's case 3 and the static default.
     */
    private SettingsSourceMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Subtracting one maps method 1 to case 0; numbers without a case throw
        // NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SettingsSourceMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // Checked again under the class lock so that racing threads still create a single
                // parser.
                if (parser == null) {
                    synchronized (SettingsSourceMessage.class) {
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
