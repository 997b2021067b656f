/*
 * Holds entry and exit thresholds for RSRP, RSSNR, SS-RSRP and SS-RSRQ as one small message, with
 * a presence word ahead of them. The first three pairs are ints and the SS-RSRQ pair is doubles,
 * so only that pair keeps fractional values. Class load registers DEFAULT_INSTANCE for
 * dynamicMethod to hand out.
 */
package unnamed;

public final class SignalSnapshotProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SignalSnapshotProto DEFAULT_INSTANCE = new SignalSnapshotProto();
    /**
     * Kept apart from the thresholds: an unset threshold reads as 0, the same as one set to 0, so
     * the values alone cannot show which were given.
     */
    public int presence;
    public int rsrpEntryThreshold;
    public int rsrpExitThreshold;
    public int rssnrEntryThreshold;
    public int rssnrExitThreshold;
    public int ssRsrpEntryThreshold;
    public int ssRsrpExitThreshold;
    public double ssRsrqEntryThreshold;
    public double ssRsrqExitThreshold;

    static {
        registerDefaultInstance(SignalSnapshotProto.class, DEFAULT_INSTANCE);
    }

    private SignalSnapshotProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Request 2 and any unlisted number end in throw null, a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SignalSnapshotProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SignalSnapshotProto.class) {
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
