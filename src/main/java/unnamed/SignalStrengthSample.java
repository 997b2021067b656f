/*
 * Defines a message type of many int and boolean fields plus two int lists, registered when the
 * class loads together with a shared default instance. Both lists start as the one
 * ProtoIntArrayList.a object. Each list has an ensure method that swaps in lol.u's result when c()
 * on the current list returns false. dynamicMethod serves the runtime's numbered requests and
 * builds the parser lazily under the class lock.
 */
package unnamed;

public final class SignalStrengthSample extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SignalStrengthSample DEFAULT_INSTANCE = new SignalStrengthSample();
    public int bitField0;
    public int rttMillis;
    public int idleMillis;
    public int wifiTxBytes;
    public boolean isCharging;
    public int bandwidthKbps;
    public int screenState;
    public int batteryMillis;
    public int bitField1;
    public int uptimeMillis;
    /**
     * Every instance starts with this same object, the default instance included; ensureEventList
     * is the only shown code that replaces it.
     */
    public IntListField eventList = ProtoIntArrayList.a;
    public int startTimeMillis;
    public int endTimeMillis;
    public int durationMillis;
    public int elapsedMillis;
    public int firstSeenMillis;
    public IntListField sampleList = ProtoIntArrayList.a;
    public int lastSeenMillis;
    public boolean isDozing;
    public int signalLevel;
    public int errorCode;
    public int flags;
    public int level;

    static {
        registerDefaultInstance(SignalStrengthSample.class, DEFAULT_INSTANCE);
    }

    private SignalStrengthSample() {
    }

    public final void ensureEventList() {
        IntListField list = this.eventList;
        // When c() returns true, the field keeps its current list as is.
        if (!list.c()) {
            this.eventList = lol.u(list);
        }
    }

    public final void ensureSampleList() {
        IntListField list = this.sampleList;
        if (!list.c()) {
            this.sampleList = lol.u(list);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Subtracting one maps code 1 to case 0 and code 7 to case 6.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SignalStrengthSample();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SignalStrengthSample.class) {
                        // This second read under the lock stops two racing threads from each
                        // making a parser.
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
