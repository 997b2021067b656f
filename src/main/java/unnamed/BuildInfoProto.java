/*
 * Proto message with a presence bit field and two string fields. The static block registers a
 * default instance, and dynamicMethod serves the runtime's numbered requests: flag, message info,
 * new instance, builder, default instance and a parser that is built once.
 */
package unnamed;

public final class BuildInfoProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final BuildInfoProto DEFAULT_INSTANCE = new BuildInfoProto();
    public int presenceBits;
    public String buildId;
    public String radioVersion;

    static {
        registerDefaultInstance(BuildInfoProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Both strings start empty rather than null, so neither the default instance nor a new one
     * hands out null for them.
     */
    private BuildInfoProto() {
        this.buildId = "";
        this.radioVersion = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BuildInfoProto();
            case 4:
                // Request 5 returns a ProtoBuilder here, where the other messages in this package
                // return a MessageBuilder.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (BuildInfoProto.class) {
                        // Checked again under the class lock, so two threads that both saw null
                        // still build only one parser.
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
                // Request numbers without a case, such as 2, end here with a NullPointerException.
                throw null;
        }
    }
}
