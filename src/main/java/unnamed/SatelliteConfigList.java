/*
 * A message wrapping a single list of configs. Its message info names SatelliteConfig.class, and
 * it shares the default-instance, builder and cached-parser handling of the scalar messages.
 */
package unnamed;

public final class SatelliteConfigList extends ProtoMessage implements ProtoMessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SatelliteConfigList DEFAULT_INSTANCE = new SatelliteConfigList();
    public ProtoList configs;

    static {
        ProtoMessage.registerDefaultInstance(SatelliteConfigList.class, DEFAULT_INSTANCE);
    }

    private SatelliteConfigList() {
        EmptyProtoList emptyList = EmptyProtoList.EMPTY;
        // Every new instance, the shared default included, starts with configs set to the shared
        // EmptyList2.EMPTY.
        configs = EmptyList2.EMPTY;
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object frameworkMessage) {
        MessageParser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the scalar messages, this info array carries SatelliteConfig.class so
                // that the info refers to that message type.
                Object[] objects = {"", SatelliteConfig.class};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SatelliteConfigList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lazy parser uses the same double-checked lock on this class as the other
                // messages.
                MessageParser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (SatelliteConfigList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    parser2 = parser;
                }
                return parser2;
            default:
                throw null;
        }
    }
}
