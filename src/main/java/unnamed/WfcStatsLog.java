/*
 * Holds a count, a last-update time in milliseconds, a SignalStatsSummary and a WfcSignalStats as
 * a message type. Its default instance is built and registered when the class loads. All creation,
 * building and parsing goes through dynamicMethod, whose parser is created once under the class
 * lock and then shared.
 */
package unnamed;

public final class WfcStatsLog extends ProtoMessage implements ProtoMessageType {
    public static final WfcStatsLog DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int count;
    public long lastUpdateMillis;
    public SignalStatsSummary summary_;
    public WfcSignalStats stats;

    static {
        WfcStatsLog wfcStatsLog = new WfcStatsLog();
        DEFAULT_INSTANCE = wfcStatsLog;
        ProtoMessage.registerDefaultInstance(WfcStatsLog.class, wfcStatsLog);
    }

    private WfcStatsLog() {
    }

    /**
     * The selector minus one picks the result: 0 gives byte 1, 2 schema info with four objects, 3
     * a new log, 4 a jcr on the default, 5 the default and 6 the shared parser. Selector 2 and
     * anything outside 1 to 7 throw NullPointerException.
     */
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (i != 6) {
                        throw null;
                    }
                    ProtoParser protoParser = PARSER;
                    if (protoParser == null) {
                        synchronized (WfcStatsLog.class) {
                            protoParser = PARSER;
                            if (protoParser == null) {
                                protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = protoParser;
                            }
                        }
                    }
                    return protoParser;
                }
                return new jcr(DEFAULT_INSTANCE);
            }
            return new WfcStatsLog();
        }
        Object[] objects_ = new Object[]{"", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects_);
    }
}
