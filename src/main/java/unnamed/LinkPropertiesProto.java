/*
 * A message with presence bits and one interface name string, built and parsed through
 * dynamicMethod like its siblings but handing out ProtoBuilder builders.
 */
package unnamed;

public final class LinkPropertiesProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final LinkPropertiesProto DEFAULT_INSTANCE = new LinkPropertiesProto();
    public int presenceBits;
    public String interfaceName;

    static {
        registerDefaultInstance(LinkPropertiesProto.class, DEFAULT_INSTANCE);
    }

    private LinkPropertiesProto() {
        // Assigned in the constructor, so both DEFAULT_INSTANCE and each instance from case 3
        // start with a non-null name.
        this.interfaceName = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LinkPropertiesProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Double-checked creation: only callers that read null from the volatile field
                    // lock the class, and the re-read inside keeps the parser single.
                    synchronized (LinkPropertiesProto.class) {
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
