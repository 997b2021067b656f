/*
 * A small message with a roaming flag, an int word and a roaming type, built and parsed through
 * dynamicMethod around one registered default instance.
 */
package unnamed;

public final class RoamingInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RoamingInfo DEFAULT_INSTANCE = new RoamingInfo();
    public boolean roaming;
    public int bitField0;
    public int roamingType;

    static {
        registerDefaultInstance(RoamingInfo.class, DEFAULT_INSTANCE);
    }

    private RoamingInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RoamingInfo();
            case 4:
                // The builder for number 5 is a jcr wrapped around the default instance, where the
                // other messages shown use a MessageBuilder.
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // PARSER is read once into a local and then rechecked under the class lock, so at
                // most one DefaultInstanceParser is ever stored.
                if (parser == null) {
                    synchronized (RoamingInfo.class) {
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
