/*
 * Message class for a single SAR rule, with a description string, a float power density, an extras
 * payload, a rule id and a presence bitfield. dynamicMethod dispatches generic operations by code
 * minus one: code 1 returns byte 1, code 3 returns message info from the default instance and an
 * object table, codes 4 to 6 return a new instance, a builder and the shared default, and code 7
 * returns a parser that is created once. Loading the class registers its default instance with
 * ProtoMessage.
 */
package unnamed;

public final class SarRuleEntry extends ProtoMessage implements ProtoMessageType {
    public String description;
    public float powerDensity;
    public jdc extras;
    public int ruleId;
    public int bitField;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes 1 to 7 become cases 0 to 6; all other codes end in the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{
                        "", "", "",
                        "", ""
                };
                SarRuleEntry defaultInstance = DEFAULT_INSTANCE;
                return new jen(
                        defaultInstance,
                        "",
                        objects
                );
            case 3:
                return new SarRuleEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // The first check skips the lock on the common path, and the second check under
                // the lock stops two threads from each building a parser.
                if (parser == null) {
                    synchronized (SarRuleEntry.class) {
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
        // Registration happens in the static initializer, so it is done before the class is first
        // used.
        DEFAULT_INSTANCE = new SarRuleEntry();
        ProtoMessage.registerDefaultInstance(SarRuleEntry.class, SarRuleEntry.DEFAULT_INSTANCE);
    }

    private SarRuleEntry() {
        // The string and payload fields start as non-null empty values; the numeric fields and
        // bitField start at zero.
        this.description = "";
        this.extras = EmptyByteString.EMPTY;
    }

    private static volatile ProtoParser PARSER;

    public static final SarRuleEntry DEFAULT_INSTANCE;
}
