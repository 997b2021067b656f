/*
 * Message type with a count and an inner LowDataMessage, built on ProtoMessage. Its a() mirrors
 * the other messages, except that code 5 returns a ProtoBuilder on DEFAULT_INSTANCE instead of a
 * log.
 */
package unnamed;

public final class WrapperMessage extends ProtoMessage implements lpm {
    public static final WrapperMessage DEFAULT_INSTANCE;
    private static volatile lpr parser;
    public int count;
    public LowDataMessage inner;

    static {
        DEFAULT_INSTANCE = new WrapperMessage(0);

        lol.D(WrapperMessage.class, DEFAULT_INSTANCE);
    }

    private WrapperMessage() {
    }

    @Override
    public final Object a(final int method, final Object arg) {
        // Codes are shifted down by one; code 2 and any code outside 1 and 3 to 7 reach default
        // and throw NullPointerException.
        switch (method - 1) {
            case 0:
                return ((byte) 1);
            case 2:
                final Object[] objs = {"", ""};
                return new lpv(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new WrapperMessage(0);
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field guarantees a single loh even under
                // concurrent first access.
                lpr parser = WrapperMessage.parser;
                if (parser == null) {
                    synchronized (WrapperMessage.class) {
                        parser = WrapperMessage.parser;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            WrapperMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public WrapperMessage(int i) {
    }
}
