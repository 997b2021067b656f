/*
 * A message with a boolean lowStorage and an int bits, both false or zero until set;
 * defaultInstance names the same object as DEFAULT_INSTANCE, and dynamicMethod serves it, fresh
 * instances, an ObjectBuilder and a shared parser.
 */
package unnamed;

public final class StorageInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final StorageInfo DEFAULT_INSTANCE = new StorageInfo();
    public static final StorageInfo defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public boolean lowStorage;

    static {
        // Static initialisers run in text order, so DEFAULT_INSTANCE is already set when it is
        // registered here.
        registerDefaultInstance(StorageInfo.class, DEFAULT_INSTANCE);
    }

    private StorageInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StorageInfo();
            case 4:
                // This type hands out an ObjectBuilder where the other messages here hand out a
                // MessageBuilder.
                return new ObjectBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (StorageInfo.class) {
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
