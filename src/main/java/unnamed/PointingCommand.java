/*
 * Describes a pointing command as a message type: ints, a nested AntennaOrientation, a flag, a
 * float threshold and five byte-string targets. The private constructor sets every target to
 * ByteString2.EMPTY, so no new instance, the default one included, starts with a null target;
 * beamOrientation still starts as null. dynamicMethod serves the schema, new instances, a builder,
 * the default instance and a lazily created shared parser.
 */
package unnamed;

public final class PointingCommand extends LiteMessageBase implements LiteMessageContract {
    private static volatile LiteMessageParser PARSER;

    /**
     * Built with the private no-argument constructor, so its five targets are EMPTY rather than
     * null.
     */
    public static final PointingCommand DEFAULT_INSTANCE = new PointingCommand();

    public int gainLevel;

    public int bitRate;

    public int powerLevel;

    public AntennaOrientation beamOrientation;

    public int frameCount;

    public int symbolRate;

    public int channelCount;

    public boolean enabled;

    public float threshold;

    public ByteString2 primaryTarget;

    public ByteString2 secondaryTarget;

    public ByteString2 tertiaryTarget;

    public ByteString2 fallbackTarget;

    public ByteString2 lastTarget;

    static {
        LiteMessageBase.registerDefaultInstance(PointingCommand.class, DEFAULT_INSTANCE);
    }

    private PointingCommand() {
        primaryTarget = ByteString2.EMPTY;
        secondaryTarget = ByteString2.EMPTY;
        tertiaryTarget = ByteString2.EMPTY;
        fallbackTarget = ByteString2.EMPTY;
        lastTarget = ByteString2.EMPTY;
    }

    /** Generated message operations, selected by index. */
    @Override
    public final Object dynamicMethod(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                // Nineteen entries are passed in this order. Five of them are the shared
                // FIELD_INFO objects from Int32PairFieldsA to E, so those pair definitions are
                // reused on each call, not rebuilt.
                Object[] objects = new Object[] {"", "", "", "", Int32PairFieldsB.FIELD_INFO,
                        "", "", "", Int32PairFieldsD.FIELD_INFO, "", "", "",
                        Int32PairFieldsA.FIELD_INFO, "", "", Int32PairFieldsE.FIELD_INFO, "",
                        Int32PairFieldsC.FIELD_INFO, ""};
                return new LiteMessageSchema(DEFAULT_INSTANCE, "", objects);
            }

            case 3:
                return new PointingCommand();

            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PointingCommand.class) {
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
