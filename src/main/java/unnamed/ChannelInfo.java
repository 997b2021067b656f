package unnamed;

public final class ChannelInfo extends ProtoMessage implements lpm {
    public int bitField0;
    private static volatile lpr parser;
    public static final ChannelInfo DEFAULT_INSTANCE = new ChannelInfo(0);
    // Field names are looked up by name from the message info, so they stay short.
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;

    static {
        lol.D(ChannelInfo.class, DEFAULT_INSTANCE);
    }

    private ChannelInfo() {
    }

    @Override
    public final Object a(int method, Object arg) {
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
