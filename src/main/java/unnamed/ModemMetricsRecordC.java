/*
 * Declares a message of int fields and four int list fields and serves the message runtime's
 * numbered requests through dynamicMethod, shifted down by one: request 4 gives a new instance, 5
 * a MessageBuilder over DEFAULT_INSTANCE, 6 DEFAULT_INSTANCE itself and 7 the one parser. Every
 * instance, the default one too, starts with its ints at zero and its four lists pointing at one
 * shared list object.
 */
package unnamed;

public final class ModemMetricsRecordC extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ModemMetricsRecordC DEFAULT_INSTANCE = new ModemMetricsRecordC();
    public int bitField0;
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public int value6;
    public int value7;
    public int value8;
    public int value9;
    public int value10;
    public int value11;
    public int value12;
    public int value13;
    public int value14;
    public int value15;
    public int value16;
    public int value17;
    public int value18;
    public int value19;
    public int value20;
    public int value21;
    public int value22;
    public int value23;
    public int value24;
    public int value25;
    public int value26;
    public int value27;
    public int value28;
    public int value29;
    public int value30;
    public int value31;
    public int value32;
    public int bitField1;
    public int value33;
    public int value34;
    public int value35;
    public int value36;
    public int value37;
    /**
     * ProtoIntArrayList.a is one static object, so until a list is replaced every record holds the
     * same one; an in-place change to it would reach all of them.
     */
    public IntListField firstList = ProtoIntArrayList.a;
    public int value38;
    public IntListField secondList = ProtoIntArrayList.a;
    public int value39;
    public IntListField thirdList = ProtoIntArrayList.a;
    public int value40;
    public int value41;
    public int value42;
    public int value43;
    public int value44;
    public int value45;
    public int value46;
    public int value47;
    public int value48;
    public IntListField fourthList = ProtoIntArrayList.a;
    public int value49;
    public int value50;
    public int value51;
    public int value52;
    public int value53;
    public int value54;
    public int value55;
    public int value56;
    public int value57;

    static {
        // This relies on DEFAULT_INSTANCE being set above, since static initializers run top to
        // bottom.
        registerDefaultInstance(ModemMetricsRecordC.class, DEFAULT_INSTANCE);
    }

    private ModemMetricsRecordC() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ModemMetricsRecordC();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The lock plus the second read of the volatile PARSER make all callers of
                    // request 7 share a single parser.
                    synchronized (ModemMetricsRecordC.class) {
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
                // Request 2 and any request above 7 reach here and throw NullPointerException.
                throw null;
        }
    }
}
