/*
 * Defines a message type whose fields the ProtoMessage base reads and writes through the field
 * table built in dynamicMethod. The static block creates one default instance and registers it,
 * and every request for a builder, a fresh instance or a parser goes through dynamicMethod's
 * integer selector. The table names EndpointMessage as a nested class and three ValueChecker
 * verifiers.
 */
package unnamed;

public final class ConfigMessage2 extends ProtoMessage implements ProtoMessageType {
    public int bitField0;
    public static final ConfigMessage2 defaultInstance;
    /**
     * Filled lazily by selector 7 and volatile, so a parser stored under the class lock is fully
     * visible to threads that read it without locking.
     */
    private static volatile ProtoParser parserCache;

    public String endTime_;
    public int kind_;
    public String path_;
    public String host_;
    public String token_;
    public String owner_;
    public int mode_;
    public String note_;
    public long startTime_;
    public DataRecord middleTime_;
    public long updatedAt_;
    public DataRecord elementData_;
    public ProtoList fieldList_;
    public int limit_;
    public int priority_;
    public ElementData token2_;

    /**
     * Strings start empty and fieldList_ starts as EmptyProtoList.EMPTY, so the default instance
     * holds no null string or list; numeric and DataRecord fields keep Java defaults.
     */
    private ConfigMessage2() {
        this.endTime_ = "";
        this.path_ = "";
        this.host_ = "";
        this.token_ = "";
        this.fieldList_ = EmptyProtoList.EMPTY;
        this.owner_ = "";
        this.note_ = "";
    }

    static {
        ConfigMessage2 instance = new ConfigMessage2();
        defaultInstance = instance;
        ProtoMessage.registerDefaultInstance(unnamed.ConfigMessage2.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Selectors are shifted down by one: selector 1 returns byte 1, selector 2 and anything
        // outside 1–7 throw a NullPointerException, and 7 returns the cached parser.
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", EndpointMessage.class, "", "", ValueChecker.RESULT_VERIFIER_19, "", "", ValueChecker.RESULT_VERIFIER_18, "", ValueChecker.RESULT_VERIFIER_17, "", "", ""};
                ConfigMessage2 instance = defaultInstance;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ProtoParser parser = parserCache;
                if (parser == null) {
                    Class lock = ConfigMessage2.class;
                    synchronized(lock) {
                        parser = parserCache;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(defaultInstance);
                            parserCache = parser;
                        }
                    }
                }

                return parser;
        }
    }
}
