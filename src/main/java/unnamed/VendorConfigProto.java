/*
 * A protobuf-style message with two strings and two ints, created, built with a ProtoBuilder and
 * parsed through dynamicMethod of the ProtoMessage runtime.
 */
package unnamed;

public final class VendorConfigProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final VendorConfigProto DEFAULT_INSTANCE = new VendorConfigProto();
    public String name;
    public String value;
    public int type;
    public int entries;

    static {
        registerDefaultInstance(VendorConfigProto.class, DEFAULT_INSTANCE);
    }

    private VendorConfigProto() {
        // Both strings start as "" rather than null, in DEFAULT_INSTANCE too, so reading name or
        // value from an unset message gives a non-null String.
        this.name = "";
        this.value = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method numbers from the runtime are shifted down by one; method 7 gives the lazily made
        // parser, and unknown numbers end in throw null, a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new VendorConfigProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (VendorConfigProto.class) {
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
