/*
 * Message type recording a millisecond timestamp plus source, mode and state ints. Its default
 * instance is registered on class load, and dynamicMethod serves instance, builder, field-info and
 * parser requests.
 */
package unnamed;

public final class DeviceConnectivityAudioState extends ProtoMessage implements ProtoMessageType {

    private static volatile Parser PARSER;
    public static final DeviceConnectivityAudioState DEFAULT_INSTANCE = new DeviceConnectivityAudioState();
    public long timestampMillis;
    public int source;
    public int mode;
    public int state;

    private DeviceConnectivityAudioState() {
    }

    static {
        // Registration happens once, at class initialization, and uses the instance built by the
        // field initializer just above.
        ProtoMessage.registerDefaultInstance(DeviceConnectivityAudioState.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Subtracting one makes request 1 return byte 1 and request 3 return a RawMessageInfo
        // built around DEFAULT_INSTANCE.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ValueFilter.KIND_18, "", ValueFilter.KIND_18, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new DeviceConnectivityAudioState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read without locking. Only when it is null is the class
                // lock taken and PARSER checked again, so at most one DefaultInstanceParser is
                // ever stored.
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivityAudioState.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        throw null;
    }
}
