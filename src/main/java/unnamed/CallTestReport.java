/*
 * Getters turn the stored numbers into enums, falling back to UNRECOGNIZED when a number has no
 * constant. Each builder setter writes one field and ORs its bit into bitField, so bits only
 * accumulate: setting a field twice keeps the bit and overwrites the value. dynamicMethod's cases
 * hand out new instances, a Builder, the default instance and a single lazily created parser.
 */
package unnamed;

/**
 * The summary of one call test that the call test service sends to its callback as bytes: the
 * result status, the diagnostic result, the direction, both MOS scores and an error code.
 * MetricEvent sets status, direction and result code with their presence bits (1, 4, 0x20); the
 * builder sets the others (error code 2, downlink score 8, uplink score 0x10).
 */
public final class CallTestReport extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final CallTestReport DEFAULT_INSTANCE = new CallTestReport();
    /**
     * Presence bits; a field whose bit is clear holds its Java default, 0 or 0.0.
     */
    public int bitField;
    public int status;
    public int errorCode;
    public int direction;
    public double downlinkMosScore;
    public double uplinkMosScore;
    public int resultCode;

    static {
        lol.D(CallTestReport.class, DEFAULT_INSTANCE);
    }

    private CallTestReport() {
    }

    public static Builder newBuilder() {
        // Case 5 of a (method minus 1 equals 4) creates the Builder.
        return (Builder) DEFAULT_INSTANCE.a(5, null);
    }

    /** UNRECOGNIZED for a number no status has. */
    public CallTestResultStatus getResultStatus() {
        // For example status 3 matches none of 0, 1 and 2, so it reads as UNRECOGNIZED.
        CallTestResultStatus value = CallTestResultStatus.forNumber(status);
        return value == null ? CallTestResultStatus.UNRECOGNIZED : value;
    }

    public CallTestResultCode getDiagnosticResult() {
        // Numbers inside the range can still miss: 204 lies between 203 and 205 but has no
        // constant, so it reads as UNRECOGNIZED.
        CallTestResultCode value = CallTestResultCode.forNumber(resultCode);
        return value == null ? CallTestResultCode.UNRECOGNIZED : value;
    }

    public CallDirection getDirection() {
        CallDirection value = CallDirection.forNumber(direction);
        // UNRECOGNIZED stands in for any number CallDirection.forNumber does not know.
        return value == null ? CallDirection.UNRECOGNIZED : value;
    }

    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallTestReport();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                lpr parser = PARSER;
                if (parser == null) {
                    // Locking on the class object with a second read means one parser even under
                    // concurrent first calls.
                    synchronized (CallTestReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // NullPointerException for 2 and for numbers outside 1 to 7.
                throw null;
        }
    }

    public static final class Builder extends log {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public CallTestReport build() {
            return (CallTestReport) j();
        }

        public Builder setErrorCode(int value) {
            m();
            CallTestReport report = (CallTestReport) b;
            report.errorCode = value;
            // OR keeps bits set by earlier setters and by MetricEvent.
            report.bitField |= 2;
            return this;
        }

        public Builder setDownlinkMosScore(double value) {
            m();
            CallTestReport report = (CallTestReport) b;
            report.downlinkMosScore = value;
            // The bit is set even for 0.0, so an explicit zero score stays distinct from an unset
            // one.
            report.bitField |= 8;
            return this;
        }

        public Builder setUplinkMosScore(double value) {
            m();
            CallTestReport report = (CallTestReport) b;
            report.uplinkMosScore = value;
            report.bitField |= 0x10;
            return this;
        }
    }
}
