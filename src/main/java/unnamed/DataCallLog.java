/*
 * Defines a message with carrier, profile, protocol, failure, roaming, multi-SIM and handover
 * fields plus an int list of APN types. Its a(int, Object) answers numbered requests as the other
 * message classes here do: byte 1, lpv message info, a new instance, a DataCallLogBuilder, the
 * default instance, or a cached loh parser.
 */
package unnamed;

public final class DataCallLog extends ProtoMessage implements lpm {
    public int bitField0;
    private static volatile lpr parser;
    public static final DataCallStatsProtoDefaultInstance apnTypeConverter = new InsightSubcategoryConverter(6);
    public static final DataCallLog DEFAULT_INSTANCE = new DataCallLog();
    public int carrierId;
    public int profileClass;
    public int e;
    public int protocol;
    public int h;
    public boolean setupFailed;
    public int failureCause;
    public boolean roaming;
    public boolean multipleSim;
    public boolean handover;
    /**
     * Starts as the shared ProtoIntArrayList.a value, so every new instance begins pointing at the
     * same list object.
     */
    public IntListField apnTypes = ProtoIntArrayList.a;

    static {
        lol.D(DataCallLog.class, DEFAULT_INSTANCE);
    }

    private DataCallLog() {
    }

    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", "", EnumVerifiers.DATA_CALL_FIELD2_VERIFIER, "",
                        MoreEnumVerifiers.DATA_CALL_FIELD3_VERIFIER, "", EnumVerifiers.DATA_CALL_FIELD4_VERIFIER, "",
                        "", CommonEnumVerifiers.DATA_CALL_FIELD6_VERIFIER, "", "", "",
                        CommonEnumVerifiers.DATA_CALL_FIELD9_VERIFIER, ""};
                DataCallLog defaultInstance = DEFAULT_INSTANCE;
                return new lpv(defaultInstance, "", objArr);
            case 3:
                return new DataCallLog();
            case 4:
                return new DataCallLogBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field once into a local keeps the fast path to one volatile
                // read; the locked re-check ensures only one loh is created and published.
                lpr parser2 = parser;
                if (parser2 == null) {
                    synchronized (DataCallLog.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new loh(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }

    /**
     * Same object as DEFAULT_INSTANCE, but assigned only after the static block has run, since
     * static initializers execute in textual order.
     */
    public static final DataCallLog defaultInstance = DEFAULT_INSTANCE;
}
