/*
 * Defines a message of three ints, a bit field, a count and a type, all zero on a new instance.
 * Its dynamicMethod serves operations by index like its siblings, but the builder case makes a
 * ProtoBuilder rather than a MessageBuilder.
 */
package unnamed;

public final class CountInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CountInfo DEFAULT_INSTANCE = new CountInfo();
    public int bitField;
    public int count;
    public int type;

    static {
        registerDefaultInstance(CountInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Nothing to set here, because int fields already start at zero.
     */
    private CountInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CountInfo();
            case 4:
                // Index 5 reaches this case, since method minus one is 4.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CountInfo.class) {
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
