/*
 * Defines a protobuf-style message of nineteen public int fields plus a bitField. The constructor
 * presets three fields to -1, and the static block registers one default instance built that way.
 * The dispatch method returns that instance, builders seeded from it, fresh instances, and a
 * parser created once and shared. Its message info mixes verifiers from SharedEnumVerifiers with
 * DATA_FIELD5 from EnumVerifiers, which DataSettings, SmsSettings and VoiceSettings also use.
 */
package unnamed;

public final class NetworkSettings extends ProtoMessage implements ProtoMessageType {
    public int bitField;
    public final static NetworkSettings DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int field10;
    public int field11;
    public int field12;
    public int field13;
    public int field14;
    public int field15;
    public int field16;
    public int field17;
    public int field18;
    public int field19;
    public int field1;
    public int field2;
    public int field3;
    public int field4;
    public int field5;
    public int field6;
    public int field7;
    public int field8;
    public int field9;
    
    private NetworkSettings() {
        // field6, field7 and field13 start at -1 while every other field starts at 0. The default
        // instance and every dispatch-created instance get these values.
        this.field6 = -1;
        this.field7 = -1;
        this.field13 = -1;
    }
    
    // Answers runtime requests by (method - 1): 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object dispatch(final int method, final Object argument) {
        switch (method - 1) {
            case 0: {
                // Reports 1 for every instance; the fields are not validated.
                return (byte)1;
            }
            case 2: {
                // The verifiers are shared objects: NETWORK_FIELD6 and NETWORK_FIELD13 come from
                // SharedEnumVerifiers, and DATA_FIELD5 is also used by other settings messages.
                return new MessageInfo(NetworkSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", SharedEnumVerifiers.NETWORK_FIELD6, "", EnumVerifiers.DATA_FIELD5, "", "", "", "", "", "", SharedEnumVerifiers.NETWORK_FIELD13, "", "", "", "", "", "" });
            }
            case 3: {
                return new NetworkSettings();
            }
            case 4: {
                return new ProtoBuilder(NetworkSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return NetworkSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazy creation uses double-checked locking on the volatile PARSER. Without the
                // second check inside the synchronized block, two threads arriving together could
                // each build and store a parser.
                ProtoParser protoParser = NetworkSettings.PARSER;
                if (protoParser == null) {
                    synchronized (NetworkSettings.class) {
                        protoParser = NetworkSettings.PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(NetworkSettings.DEFAULT_INSTANCE);
                            NetworkSettings.PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            }
            default: {
                // Request numbers the switch does not name, including 2, raise a
                // NullPointerException.
                throw null;
            }
        }
    }

    
    static {
        // Runs once, when the class is initialized. DEFAULT_INSTANCE must be set here because the
        // dispatch cases read it.
        ProtoMessage.registerDefaultInstance(NetworkSettings.class, DEFAULT_INSTANCE = new NetworkSettings());
    }
}
