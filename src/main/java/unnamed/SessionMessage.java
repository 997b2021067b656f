/*
 * Message record for a session event, holding timing, event type and state codes, several strings,
 * a list of entries and many nested records. Loading the class builds and registers the default
 * instance, then builds an extension on TelephonyMetrics.DEFAULT_INSTANCE, passing this default
 * twice, kept under two names. dispatch serves metadata, new instances, a ProtoBuilder, the
 * default and a lazily cached parser, and ensureEntriesMutable runs before entries_ is changed.
 */
package unnamed;

public final class SessionMessage extends MessageLite implements MessageOrBuilder {
    public static final ExtensionInfo EXTENSION;
    public static final ExtensionInfo messageExtension;
    public static final SessionMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public long startTimeMs;
    public long endTime_;
    public int eventType_;
    public String id_;
    public String name_;
    public String version_;
    public ProtoList entries_;
    public SignalInfo2 signalInfo_;
    public ImsRecoveryProto failureStatus;
    public NetworkTypeProto phoneRegistrationInfo_;
    public CallQualityProto simInfo_;
    public String label_;
    public boolean enabled_;
    public int state_;
    public int reason_;
    public CallDetailsProto callSessionSnapshot_;
    public NotificationActionInfo service;
    public String description_;
    public int source_;
    public ProvisioningRequest capabilities;
    public CellPair cellPair_;
    public int status_;
    public ServiceInfo serviceInfo_;
    public RoamingInfo roamingInfo;
    public SimStatusProto sessionState_;
    public PeriodData mediaStats;
    public EmergencyWifiProto sessionStatistics_;
    public Metrics wfcFailureInfo;
    public CallSetupInfo sessionConfig_;

    static {
        SessionMessage sessionMessage = new SessionMessage();
        DEFAULT_INSTANCE = sessionMessage;
        MessageLite.registerDefaultInstance(SessionMessage.class, sessionMessage);
        // Reading TelephonyMetrics.DEFAULT_INSTANCE initializes that class if it is not yet
        // loaded, and this runs after DEFAULT_INSTANCE is set, so the default exists before the
        // extension refers to it.
        EXTENSION = MessageLite.newMessageExtension(TelephonyMetrics.DEFAULT_INSTANCE, sessionMessage, sessionMessage, 1000, WireFieldType.MESSAGE);
        messageExtension = EXTENSION;
    }

    private SessionMessage() {
        // Every instance, the default included, starts with the shared EmptyList2.EMPTY list and
        // empty strings instead of null; nested message fields stay null.
        ProtoList protoList = EmptyList2.EMPTY;
        this.entries_ = protoList;
        this.id_ = "";
        this.name_ = "";
        this.version_ = "";
        this.label_ = "";
        this.description_ = "";
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", CounterKind.SHARED_SESSION_VERIFIER, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", CounterKind.SESSION_MESSAGE_VERIFIER, "", "", "", "", "", "", ""};
                SessionMessage sessionMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(sessionMessage, "", objArr);
            case 3:
                return new SessionMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionMessage.class) {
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

    /**
     * Replaces entries_ with MessageLite.mutableCopy of it only when the current list reports
     * isMutable false; a list that is already mutable is kept, so repeated calls are cheap.
     */
    public final void ensureEntriesMutable() {
        ProtoList protoList = this.entries_;
        if (!protoList.isMutable()) {
            this.entries_ = MessageLite.mutableCopy(protoList);
        }
    }

    /**
     * Set after the static block, since initializers run in source order, so it aliases the built
     * default rather than null.
     */
    public static final SessionMessage defaultInstance = DEFAULT_INSTANCE;
}
