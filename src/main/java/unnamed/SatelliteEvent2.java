/*
 * Holds one satellite event record as a message of the app's proto runtime: int and long fields,
 * three nested messages, and presence bit masks. A single shared default instance is registered
 * when the class loads. dynamicMethod answers the runtime's numbered requests with the default
 * instance, a new instance, a builder, message info or the parser.
 */
package unnamed;

public final class SatelliteEvent2 extends ProtoMessage implements ProtoMessageType {
    /**
     * Volatile, so the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    private static volatile ProtoParser PARSER;
    public static final SatelliteEvent2 DEFAULT_INSTANCE = new SatelliteEvent2();
    public static final SatelliteEvent2 defaultInstance = DEFAULT_INSTANCE;
    public int presentFields;
    public int value;
    public int bits;
    public int firstValue;
    public int secondValue;
    public int modemState;
    public int triggerSource;
    public long longValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
    public int sixthValue;
    public int seventhValue;
    public SignalMeasure signalMeasure;
    public LocationProto location;
    public int bitField0;
    public int bitField;
    public int keepAliveSentCount;
    public int versionCode;
    public int sessionNumber;
    public long sessionStartTime;
    public int recordNumber;
    public int sessionTriggerSource;
    public TimeRecord time;
    public int taskId;
    public int subTaskId;
    public int groupNumber;
    public int apModemState;

    static {
        registerDefaultInstance(SatelliteEvent2.class, DEFAULT_INSTANCE);
    }

    private SatelliteEvent2() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Requests are numbered from 1, so subtracting 1 maps, for example, request 7 to case 6,
        // the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SatelliteEvent2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SatelliteEvent2.class) {
                        parser = PARSER;
                        // The second check under the class lock means that when two threads race,
                        // only the first creates the parser and both return it.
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
