/*
 * A message whose values live in public int fields that other code sets and reads directly; its
 * only behavior is answering the message runtime through dynamicMethod. The class registers its
 * default instance on load, and its one parser is created lazily, on first request, under the
 * class lock.
 */
package unnamed;

public final class CarrierStat extends ProtoMessage implements ProtoMessageType {
    /**
     * Written once under the lock; volatile lets later callers read it without taking the lock.
     */
    private static volatile ProtoParser PARSER;
    public static final CarrierStat DEFAULT_INSTANCE = new CarrierStat();
    public int bits0;
    public int bits1;
    public int field1;
    public int field2;
    public int field3;
    public int band;
    public int rat;
    public int rlfCause;
    public int field7;
    public int field8;
    public int field9;
    public int field10;
    public int field11;
    public int field12;
    public int field13;
    public int field14;
    public int field15;
    public int field16;
    public int field17;
    public int field18;
    public int field19;
    public int field20;
    public int field21;
    public int field22;
    public int field23;
    public int field24;
    public int field25;
    public int field26;
    public int field27;
    public int field28;
    public int field29;
    public int field30;
    public int field31;
    public int field32;
    public int extra1;
    public int extra2;
    public int extra3;
    public int extra4;
    public int extra5;
    public int extra6;
    public int extra7;
    public int extra8;
    public int extra9;
    public int extra10;
    public int extra11;
    public int extra12;
    public int extra13;
    public int extra14;
    public int extra15;
    public int extra16;
    public int extra17;
    public int extra18;
    public int extra19;
    public int extra20;
    public int extra21;
    public int extra22;


    static {
        // The field initializer above has already run, so the instance registered here is not
        // null.
        registerDefaultInstance(CarrierStat.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new instances come only from case 3 of dynamicMethod.
     */
    private CarrierStat() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Answers 1 for every instance; no field is checked.
                return (byte) 1;
            case 2:
                // Builds the message info from the default instance with the string and array
                // passed here.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CarrierStat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CarrierStat.class) {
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
                // Any number without a case reaches here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
