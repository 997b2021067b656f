/*
 * Message type with six DebounceWindow fields covering cellular, captive portal, internet,
 * validation, VPN and Wi-Fi status, plus a shared default instance and the numeric-key
 * dynamicMethod dispatch.
 */
package unnamed;

public final class OverallDataStatusReport extends MessageLite implements MessageOrBuilder {
    public static final OverallDataStatusReport DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0_;
    public DebounceWindow cellularStatus_;
    public DebounceWindow captivePortalStatus_;
    public DebounceWindow internetStatus_;
    public DebounceWindow validationStatus_;
    public DebounceWindow vpnStatus_;
    public DebounceWindow wifiStatus_;

    static {
        // Uses the int constructor, whose argument is unused, so all six windows start null.
        OverallDataStatusReport overallDataStatusReport = new OverallDataStatusReport(0);
        DEFAULT_INSTANCE = overallDataStatusReport;
        MessageLite.registerDefaultInstance(OverallDataStatusReport.class, overallDataStatusReport);
    }

    private OverallDataStatusReport() {
    }

    public OverallDataStatusReport(int i) {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Subtract one to find the case: 1 gives the byte 1, 3 info, 4 a new report, 5 a builder,
        // 6 the default, 7 the parser; 2 and unknown keys throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Info with seven entries, created fresh on each call.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new OverallDataStatusReport(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is checked, then checked again inside the class lock, so
                // only one LazyParser is stored.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (OverallDataStatusReport.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
