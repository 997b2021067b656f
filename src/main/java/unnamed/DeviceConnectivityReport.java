/*
 * Message type with a bitField int, a delay long, subscriptionId, reportType and carrierId ints,
 * and two nested messages, clientInfo and callInfo. It registers a default instance and answers
 * numbered dynamicMethod requests.
 */
package unnamed;

public final class DeviceConnectivityReport extends ProtoMessage implements ProtoMessageType {
    public int bitField;

    private static volatile Parser PARSER;
    public static final DeviceConnectivityReport DEFAULT_INSTANCE = new DeviceConnectivityReport();
    public long delay;
    /**
     * A nested message reference; a new instance starts with null here, as callInfo does.
     */
    public DeviceConnectivityClientInfo clientInfo;
    public int subscriptionId;
    public int reportType;
    public DeviceConnectivityCallInfo callInfo;
    public int carrierId;

    private DeviceConnectivityReport() {
    }

    static {
        // Relies on DEFAULT_INSTANCE being assigned first, which textual order of static
        // initializers guarantees.
        ProtoMessage.registerDefaultInstance(DeviceConnectivityReport.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                // Request 4 builds a new report whose nested message fields are null and whose
                // numbers are 0.
                return new DeviceConnectivityReport();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy, once-only parser creation: the volatile field is checked outside and again
                // inside the class lock.
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivityReport.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        // Unmatched request numbers throw NullPointerException.
        throw null;
    }
}
