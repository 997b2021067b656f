/*
 * Message type with eventCount, errorCount, sessionId, startState and endState ints. It registers
 * one default instance and routes numbered requests through dynamicMethod.
 */
package unnamed;

public final class DeviceConnectivitySession extends ProtoMessage implements ProtoMessageType {

    private static volatile Parser PARSER;
    public static final DeviceConnectivitySession DEFAULT_INSTANCE = new DeviceConnectivitySession();
    public int eventCount;
    public int errorCount;
    public int sessionId;
    public int endState;
    public int startState;

    private DeviceConnectivitySession() {
    }

    static {
        // Registers the default instance during class initialization; it must stay after the
        // DEFAULT_INSTANCE field.
        ProtoMessage.registerDefaultInstance(DeviceConnectivitySession.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // With i - 1 as the key, request 7 (case 6) returns the shared parser and request 3 (case
        // 2) the field info.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", ValueFilter.KIND_16};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                // A new session has every counter and state at 0.
                return new DeviceConnectivitySession();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first request 7 that finds PARSER null builds one under the lock; all
                // later callers reuse it.
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivitySession.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        // Unmatched numbers throw NullPointerException.
        throw null;
    }
}
