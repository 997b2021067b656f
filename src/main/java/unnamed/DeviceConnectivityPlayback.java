/*
 * Message type with contentType, state, usage and uid ints. Like the other messages, it registers
 * one default instance and routes numbered requests through dynamicMethod.
 */
package unnamed;

public final class DeviceConnectivityPlayback extends ProtoMessage implements ProtoMessageType {

    private static volatile Parser PARSER;
    public static final DeviceConnectivityPlayback DEFAULT_INSTANCE = new DeviceConnectivityPlayback();
    public int contentType;
    public int state;
    public int usage;
    public int uid;

    private DeviceConnectivityPlayback() {
    }

    static {
        // Registers the default instance at class load; this depends on it being constructed by
        // the earlier field initializer.
        ProtoMessage.registerDefaultInstance(DeviceConnectivityPlayback.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Field info passed with the default instance; the array mixes empty strings with
                // one ValueFilter kind.
                Object[] objArr = {"", "", "", "", ValueFilter.KIND_17};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                // A new message with all four ints at 0, independent of DEFAULT_INSTANCE.
                return new DeviceConnectivityPlayback();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking keeps parser creation to one instance even when threads
                // race on the first request 7.
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivityPlayback.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        // No case exists for request 2 or numbers outside 1 to 7, so those throw
        // NullPointerException.
        throw null;
    }
}
