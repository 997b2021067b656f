/*
 * Message record for radio cell data: a connected flag and seven integers named lac, cid, mcc,
 * mnc, psc, rssi and tac. A default instance is built and registered when the class loads, and
 * dispatch turns a numeric selector into metadata, a new instance, a builder, the default or a
 * parser that is created once and cached.
 */
package unnamed;

public final class RadioCapabilities extends MessageLite implements MessageOrBuilder {
    public static final RadioCapabilities DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public boolean isConnected_;
    public int lac_;
    public int cid_;
    public int mcc_;
    public int mnc_;
    public int psc_;
    public int rssi_;
    public int tac_;

    static {
        RadioCapabilities radioCapabilities = new RadioCapabilities(0);
        DEFAULT_INSTANCE = radioCapabilities;
        MessageLite.registerDefaultInstance(RadioCapabilities.class, radioCapabilities);
    }

    private RadioCapabilities() {
    }

    public RadioCapabilities(int i) {
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        // Cases run on i - 1, so dispatch(5) lands on case 4 and returns a builder; an unmatched
        // selector reaches throw null and a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Fifteen slots: strings at indices 0 to 3 and every odd index from 5 to 13, and
                // the same CounterKind value at each even index from 4 to 14, six entries in all.
                Object[] objArr = new Object[15];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = CounterKind.RADIO_CAPABILITY_VERIFIER;
                objArr[5] = "";
                objArr[6] = CounterKind.RADIO_CAPABILITY_VERIFIER;
                objArr[7] = "";
                objArr[8] = CounterKind.RADIO_CAPABILITY_VERIFIER;
                objArr[9] = "";
                objArr[10] = CounterKind.RADIO_CAPABILITY_VERIFIER;
                objArr[11] = "";
                objArr[12] = CounterKind.RADIO_CAPABILITY_VERIFIER;
                objArr[13] = "";
                objArr[14] = CounterKind.RADIO_CAPABILITY_VERIFIER;
                RadioCapabilities radioCapabilities = DEFAULT_INSTANCE;
                return new RawMessageInfo(radioCapabilities, "", objArr);
            case 3:
                return new RadioCapabilities(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RadioCapabilities.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
