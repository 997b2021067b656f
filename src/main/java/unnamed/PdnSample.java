package unnamed;

public final class PdnSample extends ProtoMessage implements lpm {
    public int bitField0_;
    public int bitField1_;
    /**
     * The sample's fields in presence-bit order; each writer sets the field's bit in bitField0_ or,
     * from stateFourDurationMillis_ on, in bitField1_. The first field (bit 1) is the collection's
     * sequence stamp; the three ints after psDisconnectedDurationMillis_ (bits 0x8000000 to
     * 0x20000000) and the ten lists at the end have no writer yet and keep the numbers the data
     * connection atom reads them under.
     */
    public int apn_;
    public int carrierId_;
    public int slotIndex_;
    public int pdnSuccessCount_;
    public int pdnFailureCount_;
    public int pdnState_;
    public int pdnConnectedDurationMillis_;
    public int pdnDisconnectedUnexpectedDurationMillis_;
    public int pdnDisconnectedExpectedDurationMillis_;
    public int dataStallCount_;
    public int dataStallDurationMillis_;
    public int dataStallRecoveryAttempts_;
    public int dataStallRecoverySuccesses_;
    public int lastRecoveryAction_;
    public int dataOosDurationMillis_;
    public int dataInServiceDurationMillis_;
    public int totalDataOosCount_;
    public int pdnRetryFailureCount_;
    public int lastDataFailCause_;
    public int lastDataStallDurationMillis_;
    public int dataDisabledCount_;
    public int lastDataDisabledDurationMillis_;
    public int dataDisabledDurationMillis_;
    public int lastOutOfServiceDurationMillis_;
    public int psDisconnectedCount_;
    public int lastPsDisconnectedDurationMillis_;
    public int psDisconnectedDurationMillis_;
    public int field29;
    public int field30;
    public int field31;
    public int stateFourCount_;
    public int lastStateFourDurationMillis_;
    public int stateFourDurationMillis_;
    public int lastDataDisabledReason_;
    public int lastPdnDisconnectedDurationMillis_;
    public int lastPdnConnectedDurationMillis_;
    public int lastStateDurationMillis_;
    public int lastEventMillis_;
    public int pdnRetrySuccessCount_;
    public low field41 = lpu.a;
    public low field42 = lpu.a;
    public low field43 = lpu.a;
    public low field44 = lpu.a;
    public low field45 = lpu.a;
    public low field46 = lpu.a;
    public low field47 = lpu.a;
    public low field48 = lpu.a;
    public low field49 = lpu.a;
    public low field50 = lpu.a;
    private static volatile lpr PARSER;
    public static final PdnSample DEFAULT_INSTANCE;

    static {
        PdnSample defaultInstance = new PdnSample();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(PdnSample.class, defaultInstance);
    }

    private PdnSample() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PdnSample();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (PdnSample.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static final PdnSample defaultInstance = DEFAULT_INSTANCE;
}
