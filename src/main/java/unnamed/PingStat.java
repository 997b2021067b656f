/*
 * A message type with eighty-five public int value fields and three bit-field words. It uses
 * numbered dispatch: method 1 yields byte 1, and methods 3 to 7 give message info, a new instance,
 * a builder, the default instance and a shared parser. Any other code throws.
 */
package unnamed;

public final class PingStat extends ProtoMessage implements ProtoMessageType {
    /**
     * Volatile, so a parser set under the lock in case 6 is seen by threads that read the field
     * without the lock.
     */
    private static volatile ProtoParser PARSER;
    /**
     * Created during class initialization, before the static block registers it, because static
     * initializers run in textual order.
     */
    public static final PingStat DEFAULT_INSTANCE = new PingStat();
    public int bitField0_;
    public int bitField1_;
    public int bitField2_;
    public int value1_;
    public int value2_;
    public int value3_;
    public int value4_;
    public int value5_;
    public int value6_;
    public int value7_;
    public int value8_;
    public int value9_;
    public int value10_;
    public int value11_;
    public int value12_;
    public int value13_;
    public int value14_;
    public int value15_;
    public int value16_;
    public int value17_;
    public int value18_;
    public int value19_;
    public int value20_;
    public int value21_;
    public int value22_;
    public int value23_;
    public int value24_;
    public int value25_;
    public int value26_;
    public int value27_;
    public int value28_;
    public int value29_;
    public int value30_;
    public int value31_;
    public int value32_;
    public int value33_;
    public int value34_;
    public int value35_;
    public int value36_;
    public int value37_;
    public int firstListValue1_;
    public int firstListValue2_;
    public int firstListValue3_;
    public int firstListValue4_;
    public int firstListValue5_;
    public int firstListValue6_;
    public int value38_;
    public int secondListValue1_;
    public int secondListValue2_;
    public int secondListValue3_;
    public int secondListValue4_;
    public int secondListValue5_;
    public int secondListValue6_;
    public int value39_;
    public int thirdListValue1_;
    public int thirdListValue2_;
    public int thirdListValue3_;
    public int thirdListValue4_;
    public int thirdListValue5_;
    public int thirdListValue6_;
    public int thirdListValue7_;
    public int thirdListValue8_;
    public int value40_;
    public int value41_;
    public int value42_;
    public int value43_;
    public int value44_;
    public int value45_;
    public int value46_;
    public int value47_;
    public int value48_;
    public int fourthListValue1_;
    public int fourthListValue2_;
    public int fourthListValue3_;
    public int fourthListValue4_;
    public int fourthListValue5_;
    public int fourthListValue6_;
    public int fourthListValue7_;
    public int fourthListValue8_;
    public int value49_;
    public int value50_;
    public int value51_;
    public int value52_;
    public int value53_;
    public int value54_;
    public int value55_;
    public int value56_;
    public int value57_;


    static {
        registerDefaultInstance(PingStat.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new instances come only from case 3 or from inside the class, and every int
     * field starts at zero.
     */
    private PingStat() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info gets an empty string and a null object array, so nothing passed here
                // names any of the int fields above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PingStat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reads the volatile field once into a local, so the fast path costs a single
                // volatile read once the parser exists.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PingStat.class) {
                        parser = PARSER;
                        // Checked again under the class lock because another thread may have set
                        // PARSER between the first check and taking the lock.
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // throw null raises NullPointerException, so an unhandled code fails at once
                // instead of returning a value.
                throw null;
        }
    }
}
