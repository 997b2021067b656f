package unnamed;

public final class ApnSettingsSnapshotQuery extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ApnSettingsSnapshotQuery DEFAULT_INSTANCE = new ApnSettingsSnapshotQuery();
    public int bitField0;
    public int defaultSubId;
    public int queryType;

    static {
        registerDefaultInstance(ApnSettingsSnapshotQuery.class, DEFAULT_INSTANCE);
    }

    private ApnSettingsSnapshotQuery() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ApnSettingsSnapshotQuery();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ApnSettingsSnapshotQuery.class) {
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
