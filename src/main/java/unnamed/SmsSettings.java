/*
 * Defines a protobuf-style message of nine public int fields plus a bitField. The constructor
 * presets field4 to -1, and that value carries into the registered default instance and every
 * instance that dispatch creates. Every handled dispatch case returns directly, including the lazy
 * parser, so only unmatched request numbers reach the throw after the switch.
 */
package unnamed;

public final class SmsSettings extends ProtoMessage implements ProtoMessageType
{
    public int bitField0;
    public static final SmsSettings DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int field1;
    public int field2;
    public int field3;
    public int field4;
    public int field5;
    public int field6;
    public int field7;
    public int field8;
    public int field9;
    
    private SmsSettings()
    {
        // field4 starts at -1 and the other fields at 0; the default instance has this state.
        this.field4 = -1;
    }
    
    // Answers runtime requests by (method - 1): 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object dispatch(final int method, final Object argument)
    {
        switch (method - 1)
        {
            case 0:
                // Returns 1 without reading state.
                return (byte)1;
            case 2:
                // DATA_FIELD5 is the one verifier here and is shared with DataSettings,
                // NetworkSettings and VoiceSettings.
                return new MessageInfo(SmsSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", EnumVerifiers.DATA_FIELD5, "", "", "", "", "" });
            case 3:
                return new SmsSettings();
            case 4:
                return new ProtoBuilder(SmsSettings.DEFAULT_INSTANCE);
            case 5:
                return SmsSettings.DEFAULT_INSTANCE;
            case 6:
                // The parser is declared without braces, so its scope extends through the switch.
                // The recheck under the class lock means racing threads store only one parser.
                ProtoParser protoParser = SmsSettings.PARSER;
                if (protoParser == null)
                {
                    synchronized (SmsSettings.class)
                    {
                        protoParser = SmsSettings.PARSER;
                        if (protoParser == null)
                        {
                            protoParser = new DefaultInstanceParser(SmsSettings.DEFAULT_INSTANCE);
                            SmsSettings.PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
        }
        // With no default label, request 2, values below 1 and values above 7 arrive here and
        // raise a NullPointerException.
        throw null;
    }
    
    static {
        // DEFAULT_INSTANCE is assigned in the argument before registration takes the object.
        ProtoMessage.registerDefaultInstance(SmsSettings.class, DEFAULT_INSTANCE = new SmsSettings());
    }
}
