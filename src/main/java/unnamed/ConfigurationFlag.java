/*
 * Flag message of a name and one typed value, with valueCase saying which type value holds.
 * dynamicMethod serves the registered default instance, new instances, a MessageBuilder and a
 * lazily built parser.
 */
package unnamed;

public final class ConfigurationFlag extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConfigurationFlag DEFAULT_INSTANCE = new ConfigurationFlag();
    public String name;
    /** Which type value has: 2 long, 3 boolean, 4 double, 5 string, 6 bytes; 0 when unset. */
    public int valueCase = 0;
    /**
     * Holds the value of whichever type valueCase names; a new message leaves it null.
     */
    public Object value;

    static {
        registerDefaultInstance(ConfigurationFlag.class, DEFAULT_INSTANCE);
    }

    private ConfigurationFlag() {
        // Only name is set here; value and valueCase stay at null and 0, the unset case.
        this.name = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConfigurationFlag();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Case 6 is method 7 after the shift. The parser is built once, and the second null
            // check under the class lock stops two threads that both passed the first check from
            // each building one.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigurationFlag.class) {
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
