/*
 * A message type carrying twenty-three public int fields, fieldBits among them, all zero on a new
 * instance because the constructor sets none. Its dynamicMethod serves numbered requests: a marker
 * byte, message info, fresh instances, builders, the shared default instance and one lazily built
 * parser. The default instance is registered when the class loads.
 */
package unnamed;

public final class CacheEntryProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CacheEntryProto DEFAULT_INSTANCE = new CacheEntryProto();
    public int fieldBits;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int ratCode;
    public int fifthValue;
    public int sixthValue;
    public int seventhValue;
    public int eighthValue;
    public int ninthValue;
    public int tenthValue;
    public int eleventhValue;
    public int atomField1;
    public int atomField2;
    public int atomField3;
    public int rat;
    public int atomField5;
    public int atomField6;
    public int atomField7;
    public int atomField8;
    public int atomField9;
    public int atomField10;
    public int atomField11;

    static {
        // Runs after the DEFAULT_INSTANCE initializer because it comes later in the source, so the
        // registered instance is never null.
        registerDefaultInstance(CacheEntryProto.class, DEFAULT_INSTANCE);
    }

    private CacheEntryProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method 3, for example, lands on case 2 after the subtraction. Method 2 has no case and,
        // like any number outside 1 to 7, throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CacheEntryProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Lazy parser creation with double-checked locking. The volatile field is read once
            // into a local for the fast path, then re-read under the class lock, so two racing
            // threads publish a single parser and every later call returns that same object.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CacheEntryProto.class) {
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
