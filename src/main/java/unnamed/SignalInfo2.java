/*
 * Message record holding integer level and mode values, with a default instance registered at
 * class load and a dispatch method serving metadata, instances, builders and a cached parser.
 */
package unnamed;

public final class SignalInfo2 extends MessageLite implements MessageOrBuilder {
    public static final SignalInfo2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public int level_;
    public int mode_;

    static {
        SignalInfo2 signalInfo2 = new SignalInfo2(0);
        DEFAULT_INSTANCE = signalInfo2;
        MessageLite.registerDefaultInstance(SignalInfo2.class, signalInfo2);
    }

    private SignalInfo2() {
    }

    public SignalInfo2(int i) {
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        // Shifted selector: dispatch(3) gives the metadata and dispatch(6) the default, while
        // dispatch(2) reaches throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Five slots: a CounterKind value at index 2 and another at index 4, each after a
                // string.
                Object[] objArr = {"", "", CounterKind.SIGNAL_LEVEL_VERIFIER, "", CounterKind.SIGNAL_MODE_VERIFIER};
                SignalInfo2 signalInfo2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(signalInfo2, "", objArr);
            case 3:
                return new SignalInfo2(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is cached in a volatile field, and the locked recheck keeps one
                // LazyParser across threads.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SignalInfo2.class) {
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
