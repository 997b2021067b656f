/*
 * Stores three radio-link booleans and a bitField int as a ProtoMessage with one shared
 * DEFAULT_INSTANCE, which is registered when the class loads. Callers get new instances, a
 * ProtoBuilder, the default, message info and the parser only through dynamicMethod, which picks
 * by method code.
 */
package unnamed;

/**
 * The call's radio-link summary in its audio detail: marginal coverage, any bad radio-link
 * trigger, and a degraded radio link.
 */
public final class CallRadioLinkInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallRadioLinkInfo DEFAULT_INSTANCE = new CallRadioLinkInfo();
    public int bitField;
    public boolean isMarginalCoverage;
    public boolean hasRadioIssue;
    public boolean isRadioLinkDegraded;

    static {
        registerDefaultInstance(CallRadioLinkInfo.class, DEFAULT_INSTANCE);
    }

    private CallRadioLinkInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Cases are keyed by method minus one: dynamicMethod(7, null) reaches case 6 and yields
        // the parser, and dynamicMethod(1, null) reaches case 0 and yields the byte 1.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallRadioLinkInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallRadioLinkInfo.class) {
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
                // throw null raises a NullPointerException for any method code that has no case.
                throw null;
        }
    }
}
