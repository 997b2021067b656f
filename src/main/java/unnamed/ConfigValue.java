/*
 * Message of a name, a value and an int alias whose runtime hooks all go through dynamicMethod;
 * the static block registers the shared default instance before any hook can hand it out.
 */
package unnamed;

public final class ConfigValue extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConfigValue DEFAULT_INSTANCE = new ConfigValue();
    public String name;
    public String value;
    public int alias;

    static {
        registerDefaultInstance(ConfigValue.class, DEFAULT_INSTANCE);
    }

    private ConfigValue() {
        // Both strings start non-null, in the default instance too; alias keeps 0.
        this.name = "";
        this.value = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Numbers are shifted down by one, so method 7 lands on case 6 and returns the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConfigValue();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigValue.class) {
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
                // Method 2, and any number outside 1 and 3 to 7, throws NullPointerException here.
                throw null;
        }
    }
}
