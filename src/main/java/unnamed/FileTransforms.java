package unnamed;

public final class FileTransforms extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final FileTransforms DEFAULT_INSTANCE = new FileTransforms();


    static {
        registerDefaultInstance(FileTransforms.class, DEFAULT_INSTANCE);
    }

    private FileTransforms() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FileTransforms();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FileTransforms.class) {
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
