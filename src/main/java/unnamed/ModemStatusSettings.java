/*
 * Message class holding a repeated list of modem entries. dynamicMethod dispatches generic
 * operations by code, working on the code minus one. Code 1 returns byte 1, code 3 returns message
 * info built from the default instance and an object table naming SatelliteSettings as the element
 * class, code 4 a new instance, code 5 a builder on the default instance, code 6 the shared
 * default, and code 7 a lazily created parser. The static block registers the default instance
 * with ProtoMessage when the class loads.
 */
package unnamed;

public final class ModemStatusSettings extends ProtoMessage implements ProtoMessageType {
    public ProtoList modemEntries;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Subtracting one moves codes 1 to 7 onto cases 0 to 6.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // SatelliteSettings.class in the table links modemEntries to its element type.
                Object[] objects = new Object[]{
                        "", SatelliteSettings.class
                };
                ModemStatusSettings defaultInstance = DEFAULT_INSTANCE;
                return new jen(
                        defaultInstance,
                        "",
                        objects
                );
            case 3:
                return new ModemStatusSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // Double-checked locking on the volatile PARSER field creates at most one parser
                // per class, even under concurrent calls.
                if (parser == null) {
                    synchronized (ModemStatusSettings.class) {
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
        // The default instance has to exist before it is registered, and cases 3, 5, 6 and 7 all
        // hand it out.
        DEFAULT_INSTANCE = new ModemStatusSettings();
        ProtoMessage.registerDefaultInstance(ModemStatusSettings.class, ModemStatusSettings.DEFAULT_INSTANCE);
    }

    private ModemStatusSettings() {
        EmptyByteString emptyByteString = EmptyByteString.EMPTY;
        // Starts with the shared empty list, so modemEntries is never null on a new instance.
        modemEntries = EmptyProtoList.EMPTY;
    }

    private static volatile ProtoParser PARSER;

    public static final ModemStatusSettings DEFAULT_INSTANCE;
}
