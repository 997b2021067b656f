package unnamed;

public final class PointingInfo extends ProtoMessage implements ProtoMessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final PointingInfo DEFAULT_INSTANCE = new PointingInfo();
    /** Presence word: 2 destination, 4 lastPosition, 8 homePosition, 16 config. */
    public int state;
    /** The second presence word: PointingUpdateTask, PointingStatusNotifier and TaskDispatcher set and test their bits here. */
    public int flags;
    public LatLng destination;
    public LatLng lastPosition;
    public LatLng homePosition;
    public LatLng primary;
    public LatLng secondary;
    public LatLng connection;
    public LatLng modem;
    public PointingUiConfig config;
    /** The modem state code. */
    public int retries;
    /** The signal strength code. */
    public int progress;
    /** The satellite service state code. */
    public int errorCode;
    /** The session mode code. */
    public int attempts;
    public float heading;
    public float speed;
    public ProtoList history = EmptyList2.EMPTY;
    /** The callers do not name the enum history's ints stand for, so this converter answers none, as IntToEnumConverter's default does. */
    public static final FieldInfo2 converter = value -> {
        throw new UnsupportedOperationException();
    };

    static {
        ProtoMessage.registerDefaultInstance(PointingInfo.class, DEFAULT_INSTANCE);
    }

    private PointingInfo() {
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object frameworkMessage) {
        MessageParser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PointingInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (PointingInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    parser2 = parser;
                }
                return parser2;
            default:
                throw null;
        }
    }
}
