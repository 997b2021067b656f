/*
 * A message with three float signal readings, each with a presence bit in bitField: 1 for
 * strength, 2 for quality, 4 for noise. The static setters write a value and its bit together, and
 * dispatch serves the default instance, copies, builders and a lazily cached parser.
 */
package unnamed;

public final class SignalMetrics extends ProtoMessage implements ProtoMessageOrBuilder {
    private static volatile MessageParser PARSER;
    /**
     * The default is built through the int constructor, the same one dispatch uses for new
     * instances.
     */
    public static final SignalMetrics DEFAULT_INSTANCE = new SignalMetrics(0);
    public int bitField;
    public float signalStrength;
    public float signalQuality;
    public float noiseLevel;

    static {
        ProtoMessage.registerDefaultInstance(SignalMetrics.class, DEFAULT_INSTANCE);
    }

    private SignalMetrics() {
    }

    /**
     * Sets bit 1 along with the value. Storing 0.0f still marks the field present, because only
     * the bit records presence.
     */
    public static void setSignalStrength(SignalMetrics signalMetrics, float value) {
        signalMetrics.bitField |= 1;
        signalMetrics.signalStrength = value;
    }

    /**
     * Sets bit 2; together with the other setters a fully filled message has bitField 7.
     */
    public static void setSignalQuality(SignalMetrics signalMetrics, float value) {
        signalMetrics.bitField |= 2;
        signalMetrics.signalQuality = value;
    }

    /**
     * Sets bit 4 for noiseLevel.
     */
    public static void setNoiseLevel(SignalMetrics signalMetrics, float value) {
        signalMetrics.bitField |= 4;
        signalMetrics.noiseLevel = value;
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object frameworkMessage) {
        MessageParser parser;
        // Same mapping as the other messages: code 4 reaches case 3 and returns a new instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SignalMetrics(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the parser under the class lock and caches it in the volatile
                // field for all later calls.
                MessageParser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (SignalMetrics.class) {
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

    /**
     * Takes an int and ignores it; the default instance and the copies made in dispatch both come
     * from here.
     */
    public SignalMetrics(int i) {
    }
}
