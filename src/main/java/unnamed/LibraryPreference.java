package unnamed;

public final class LibraryPreference extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final LibraryPreference DEFAULT_INSTANCE = new LibraryPreference();
    public int bitField0_;
    public boolean emergency;
    public long startTime;
    public long time1;
    public long time2;
    public long time3;
    public long time4;
    public boolean ntn;
    public long time5;
    public long time6;
    public long time7;
    public long time8;
    public long time9;
    public long time10;
    public long time11;
    public long time12;
    public long time13;
    public long time14;
    public long time15;
    public long time16;
    public long time17;
    public long time18;
    public long time19;
    public long time20;
    public long time21;
    public long time22;
    public long time23;
    public long time24;
    public long time25;
    public long time26;
    public boolean keepAlive;

    static {
        registerDefaultInstance(LibraryPreference.class, DEFAULT_INSTANCE);
    }

    private LibraryPreference() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LibraryPreference();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LibraryPreference.class) {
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
