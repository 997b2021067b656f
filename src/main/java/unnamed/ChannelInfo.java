/*
 * Declares a message class whose dispatch method a(int, Object) answers numbered requests with a
 * fixed byte, a message-info object, a new instance, a builder, the shared default instance, or a
 * parser built once. The default instance is created first and then handed to lol.D in the static
 * block, and the message-info, builder and parser requests each reuse it.
 */
package unnamed;

public final class ChannelInfo extends ProtoMessage implements lpm {
    public int bitField0;
    private static volatile lpr parser;
    public static final ChannelInfo DEFAULT_INSTANCE = new ChannelInfo(0);
    // Each field keeps the name its callers read and write it by.
    public int b;
    public int c;
    public int d;
    public int detectedCount;
    public int recoveredByMdCount;
    public int lastStallReason;
    public int lastRecoveryMethod;

    static {
        lol.D(ChannelInfo.class, DEFAULT_INSTANCE);
    }

    private ChannelInfo() {
    }

    @Override
    public final Object a(int method, Object arg) {
        // Codes are shifted down by one, so code 1 lands in case 0; code 2 and any code outside 1
        // to 7 reach throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", CommonEnumVerifiers.CHANNEL_INFO_FIELD5_VERIFIER, "",
                        EnumVerifiers.CHANNEL_INFO_FIELD6_VERIFIER};
                ChannelInfo defaultInstance = DEFAULT_INSTANCE;
                return new lpv(defaultInstance, "", objArr);
            case 3:
                return new ChannelInfo(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser2 = parser;
                if (parser2 == null) {
                    synchronized (ChannelInfo.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new loh(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }

    public ChannelInfo(int unused) {
    }
}
