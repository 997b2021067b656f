package unnamed;

public final class FileGroupProto extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final FileGroupProto DEFAULT_INSTANCE = new FileGroupProto();
    public ProtoList groupName;

    static {
        registerDefaultInstance(FileGroupProto.class, DEFAULT_INSTANCE);
    }

    private FileGroupProto() {
        this.groupName = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FileGroupProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FileGroupProto.class) {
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
