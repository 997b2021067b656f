/*
 * Message record with four integer fields named count, value, minValue and maxValue, plus a
 * default instance registered at class load and a dispatch method that supplies metadata, new
 * instances, builders and a lazily cached parser.
 */
package unnamed;

public final class ErrorInfo extends MessageLite implements MessageOrBuilder {
    public static final ErrorInfo DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public int count_;
    public int maxValue_;
    public int minValue_;
    public int value_;

    static {
        ErrorInfo errorInfo = new ErrorInfo(0);
        DEFAULT_INSTANCE = errorInfo;
        MessageLite.registerDefaultInstance(ErrorInfo.class, errorInfo);
    }

    private ErrorInfo() {
    }

    public ErrorInfo(int i) {
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        // dispatch(3) maps to case 2 and returns the RawMessageInfo built below, while dispatch(2)
        // has no case and throws a NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Six metadata slots filled one by one, with the CounterKind value in the last,
                // index 5.
                Object[] objArr = new Object[6];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = CounterKind.ERROR_INFO_VERIFIER;
                ErrorInfo errorInfo = DEFAULT_INSTANCE;
                return new RawMessageInfo(errorInfo, "", objArr);
            case 3:
                return new ErrorInfo(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorInfo.class) {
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
