package unnamed;

public final class GroupKey extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final GroupKey DEFAULT_INSTANCE = new GroupKey();
    public String groupName;
    public String ownerPackage;
    public String source;
    public String name;
    public int bitField;
    public int bitField0;
    public String accountName;
    public boolean downloaded;

    static {
        registerDefaultInstance(GroupKey.class, DEFAULT_INSTANCE);
    }

    private GroupKey() {
        this.groupName = "";
        this.ownerPackage = "";
        this.source = "";
        this.name = "";
        this.accountName = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GroupKey();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (GroupKey.class) {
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
