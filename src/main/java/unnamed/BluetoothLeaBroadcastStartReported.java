/*
 * A message type holding a list of remote device ids beside several ints and a long; dynamicMethod
 * serves numbered requests 1 and 3 to 7 as the other message types here do, and throws
 * NullPointerException for any other number.
 */
package unnamed;

public final class BluetoothLeaBroadcastStartReported extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final BluetoothLeaBroadcastStartReported DEFAULT_INSTANCE = new BluetoothLeaBroadcastStartReported();
    public IntList remoteDeviceIds;
    public int bitField0_;
    public int broadcastId;
    public int status;
    public int reason;
    public long timestamp;

    static {
        registerDefaultInstance(BluetoothLeaBroadcastStartReported.class, DEFAULT_INSTANCE);
    }

    private BluetoothLeaBroadcastStartReported() {
        // Every instance, the default one included, starts out holding the very object in
        // ProtoIntArrayList.a rather than a list of its own.
        this.remoteDeviceIds = ProtoIntArrayList.a;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BluetoothLeaBroadcastStartReported();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reading the volatile field once into a local, then again under the class lock,
                // means at most one parser is made and every thread then sees it fully built.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (BluetoothLeaBroadcastStartReported.class) {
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
