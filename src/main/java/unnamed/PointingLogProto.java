package unnamed;

public final class PointingLogProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PointingLogProto DEFAULT_INSTANCE = new PointingLogProto();
    public static final PointingLogProto defaultInstance = DEFAULT_INSTANCE;
    public ProtoList compassCalibrationDismissTimes;
    public ProtoList compassSnackbarActionTimes;
    public ProtoList noTouchAreaDismissTimes;

    static {
        registerDefaultInstance(PointingLogProto.class, DEFAULT_INSTANCE);
    }

    private PointingLogProto() {
        this.compassCalibrationDismissTimes = EmptyProtoList.EMPTY;
        this.compassSnackbarActionTimes = EmptyProtoList.EMPTY;
        this.noTouchAreaDismissTimes = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PointingLogProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PointingLogProto.class) {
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
