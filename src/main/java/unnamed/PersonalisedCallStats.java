/*
 * Message class of one call's outcome and the network around it: reachability results, connection
 * flags, signal readings, a DebounceWindow and a bitField0 word. The constructor sets nothing, so
 * numbers start at zero, booleans at false and debounceWindow at null. dynamicMethod is the base
 * class's way to get instances, a MessageBuilder and the parser.
 */
package unnamed;

public final class PersonalisedCallStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PersonalisedCallStats DEFAULT_INSTANCE = new PersonalisedCallStats();
    public int callType;
    public int bitField0;
    public int callEndResult;
    public int carrierName;
    public int latencyP50Ms;
    public int latencyP95Ms;
    public int operatorCode;
    public int dnsReachable;
    public boolean httpsReachable;
    public DebounceWindow debounceWindow;
    public int tcpReachable;
    public int udpReachable;
    public boolean wifiConnected;
    public boolean cellularConnected;
    public boolean vpnActive;
    public boolean roaming;
    public boolean metered;
    public float signalScore;
    public boolean captivePortalSuspected;
    public int signalPower;
    public int signalQuality;
    public int signalToNoise;
    public int signalLevel;

    static {
        // Registers the default instance, which the field initialiser above has already built
        // because static code runs in order.
        registerDefaultInstance(PersonalisedCallStats.class, DEFAULT_INSTANCE);
    }

    private PersonalisedCallStats() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Code 1 returns byte 1 without looking at any field. Code 5 gives a MessageBuilder over
        // the default instance, and code 2 or any unlisted code ends in throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PersonalisedCallStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The local copy means the volatile field is read once on the fast path. The
                // re-read under the class lock stops two threads from each creating a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PersonalisedCallStats.class) {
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
