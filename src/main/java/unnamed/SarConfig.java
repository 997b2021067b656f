/*
 * Message class with an integer version, a presence bitfield and a repeated list of SAR rules.
 * dynamicMethod dispatches generic operations by code minus one: code 1 returns byte 1, code 3
 * returns message info from the default instance and an object table, codes 4 to 6 return a new
 * instance, a builder and the shared default, and code 7 returns a lazily created parser. The
 * default instance is registered with ProtoMessage when the class loads.
 */
package unnamed;

public final class SarConfig extends ProtoMessage implements ProtoMessageType {
    public int version;
    public int bitField;
    public ProtoList sarRules;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{
                        "", "", SarRuleEntry.class,
                        ""
                };
                SarConfig defaultInstance = DEFAULT_INSTANCE;
                return new jen(
                        defaultInstance,
                        "",
                        objects
                );
            case 3:
                return new SarConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // The volatile PARSER is checked again under the class lock, so racing callers
                // share one parser.
                if (parser == null) {
                    synchronized (SarConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        // The default is created and registered before any other code can reach DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new SarConfig();
        ProtoMessage.registerDefaultInstance(SarConfig.class, SarConfig.DEFAULT_INSTANCE);
    }

    private SarConfig() {
        // A new instance starts with the shared empty list; version and bitField keep Java's
        // default of zero.
        sarRules = EmptyProtoList.EMPTY;
    }

    private static volatile ProtoParser PARSER;

    public static final SarConfig DEFAULT_INSTANCE;
}
