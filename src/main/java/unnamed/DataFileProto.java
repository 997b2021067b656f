/*
 * Defines a message type with two strings, two ints, a flag and a long, and builds one default
 * instance at class load. a(int, Object) answers numbered requests in the same way as the other
 * message classes here, and it creates the parser only once under a class lock.
 */
package unnamed;

public final class DataFileProto extends MessageLite implements MessageOrBuilder {
    public static final DataFileProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField;
    public String name;
    public int count;
    public int state;
    public boolean complete;
    public long expirationMs;
    public String checksum;

    /**
     * Both String fields are set here so that a fresh instance never holds null in them.
     */
    private DataFileProto() {
        this.name = "";
        this.checksum = "";
    }

    static {
        DataFileProto d = new DataFileProto();
        DEFAULT_INSTANCE = d;
        MessageLite.D(DataFileProto.class, d);
    }

    @Override
    public final Object a(int mode, Object arg) {
        int op = mode - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op != 6) {
                                throw null;
                            }
                            MessageParser p = PARSER;
                            if (p == null) {
                                // Unlike in the sibling classes, this branch returns from inside
                                // the synchronized block, with either the parser another thread
                                // stored first or the one just created.
                                synchronized (DataFileProto.class) {
                                    MessageParser cached = PARSER;
                                    if (cached != null) {
                                        return cached;
                                    }
                                    MessageParser newP = new LazyParser(DEFAULT_INSTANCE);
                                    PARSER = newP;
                                    return newP;
                                }
                            }
                            return p;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new DataFileProto();
            }
            Object[] fields = {"", "", "", FieldTypes.j, "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
        }
        // Autoboxed to a Byte, which is the same result the other classes build with Byte.valueOf.
        return (byte) 1;
    }
}
