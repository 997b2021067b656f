/*
 * Stores a list of durations and two int counters, with a shared empty instance registered at
 * class load. dynamicMethod is the single dispatch point for generic message code. The parser it
 * returns for code 7 is created once under a lock and then reused.
 */
package unnamed;

public final class Metrics2 extends ProtoMessage implements ProtoMessageType {
    public static final Metrics2 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Starts as the shared empty list, so an unset message reports no durations rather than null.
     */
    public ProtoList durations = EmptyProtoList.EMPTY;
    public int sent;
    public int startMs;

    static {
        Metrics2 metrics2 = new Metrics2();
        DEFAULT_INSTANCE = metrics2;
        ProtoMessage.registerDefaultInstance(Metrics2.class, metrics2);
    }

    private Metrics2() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Apart from the placeholder strings, the description carries the metric-kind enum
                // verifier.
                Object[] objects = {"", "", EnumVerifiers.METRIC_KIND_VERIFIER, ""};
                return new RawMessageInfo(Metrics2.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Metrics2();
            case 4:
                return new MessageBuilder(Metrics2.DEFAULT_INSTANCE);
            case 5:
                return Metrics2.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = Metrics2.PARSER;
                if (parser == null) {
                    synchronized (Metrics2.class) {
                        parser = Metrics2.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(Metrics2.DEFAULT_INSTANCE);
                            Metrics2.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
