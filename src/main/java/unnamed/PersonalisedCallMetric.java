/*
 * Message class for one personalised call metric: a call key, a config, a list of per-subscription
 * stats and a bitField word. dynamicMethod serves the base class its default instance, new
 * instances, a ProtoBuilder and a lazily made shared parser.
 */
package unnamed;

public final class PersonalisedCallMetric extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PersonalisedCallMetric DEFAULT_INSTANCE = new PersonalisedCallMetric();
    /**
     * The metric as the extension of a connectivity event row; the row type
     * (ConnectivityEventType2.PERSONALISED_CALL_METRIC) names extension 1028's message, so it is
     * read and written under that number.
     */
    public static final ExtensionInfo CALL_EXTENSION = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1028, FieldType.MESSAGE);
    public BandKey call;
    public int bitField;
    public CallMetricsInfo2 config;
    public ProtoList subscriptionStats;

    static {
        registerDefaultInstance(PersonalisedCallMetric.class, DEFAULT_INSTANCE);
    }

    private PersonalisedCallMetric() {
        // A new message starts with the shared empty list rather than null, so readers can walk
        // subscriptionStats without a null check.
        this.subscriptionStats = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Code 1 answers byte 1, and codes 3 to 7 map to cases 2 to 6. Any other code throws a
        // NullPointerException via throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PersonalisedCallMetric();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is made at most once even when threads race. It is then published
                // through the volatile field, so later reads need no lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PersonalisedCallMetric.class) {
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
