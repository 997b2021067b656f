/*
 * Tracks a pointing session as a message type: ints for error, session, mode, sequence, steps and
 * retries, four GeoPoint positions, a ModemTimeouts block, a tolerance, an active flag and an int
 * history list. Fields other than history start at Java defaults, so the message fields are null
 * until set, while history starts as IntValueArrayList.EMPTY. dynamicMethod supplies a
 * fourteen-entry schema, new instances, a builder, the default instance and a shared, lazily built
 * parser.
 */
package unnamed;

public final class PointingState extends LiteMessageBase implements LiteMessageContract {
    private static volatile LiteMessageParser PARSER;

    public static final DataCallStatsProtoDefaultInstance ENUM_VERIFIER =
            new InsightSubcategoryConverter(3);

    public static final PointingState DEFAULT_INSTANCE = new PointingState();

    public int bitField0;

    public int errorCode;

    public GeoPoint currentPosition;

    public GeoPoint targetPosition;

    public int sessionId;

    public int pointingMode;

    public int sequenceNumber;

    public int stepCount;

    public int retryCount;

    public GeoPoint endPosition;

    public GeoPoint startPosition;

    public ModemTimeouts gridConfig;

    public float tolerance;

    public boolean active;

    /**
     * Every instance starts out referencing the same IntValueArrayList.EMPTY object.
     */
    public IntValueList history = IntValueArrayList.EMPTY;

    static {
        LiteMessageBase.registerDefaultInstance(PointingState.class, DEFAULT_INSTANCE);
    }

    private PointingState() {}

    /** Generated message operations, selected by index. */
    @Override
    public final Object dynamicMethod(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] objects = new Object[] {"", "", "", "", "", "", "", "", "", "", "", "",
                        "", ""};
                return new LiteMessageSchema(DEFAULT_INSTANCE, "", objects);
            }

            case 3:
                return new PointingState();

            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                // Reading the volatile field once into a local keeps the common path to a single
                // volatile read; the recheck under the lock keeps creation to one parser.
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PointingState.class) {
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
