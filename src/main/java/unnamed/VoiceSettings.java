/*
 * Defines a protobuf-style message of seven public int fields with no bitField. The constructor
 * starts band at -1 instead of 0, and the registered default instance is built with that value.
 * The dispatch method returns that instance, builders, fresh instances, and a shared parser
 * created on first use. The message info reuses DATA_FIELD5, which DataSettings, NetworkSettings
 * and SmsSettings also use.
 */
package unnamed;

public final class VoiceSettings extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public final static VoiceSettings DEFAULT_INSTANCE;
    public int field1;
    public int atomField1;
    public int atomField2;
    public int atomField3;
    public int band;
    public int atomField5;
    public int atomField6;
    
    private VoiceSettings() {
        // band starts at -1; a caller reading band from the default instance gets -1, not 0.
        this.band = -1;
    }
    
    // Answers runtime requests by (method - 1): 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object dispatch(final int method, final Object argument) {
        switch (method - 1) {
            case 0: {
                // Returns 1 for any instance, without validation.
                return (byte)1;
            }
            case 2: {
                // The single verifier is shared with other settings messages, so editing it
                // changes their checks as well.
                return new MessageInfo(VoiceSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", EnumVerifiers.DATA_FIELD5, "", "" });
            }
            case 3: {
                return new VoiceSettings();
            }
            case 4: {
                return new ProtoBuilder(VoiceSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return VoiceSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile field plus the locked recheck let many threads request the parser
                // while only one is ever built and stored.
                ProtoParser protoParser = VoiceSettings.PARSER;
                if (protoParser == null) {
                    synchronized (VoiceSettings.class) {
                        protoParser = VoiceSettings.PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(VoiceSettings.DEFAULT_INSTANCE);
                            VoiceSettings.PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            }
            default: {
                // An unmatched request number, such as 2, raises a NullPointerException.
                throw null;
            }
        }
    }
    
    static {
        // Runs once, at class initialization, to assign and register DEFAULT_INSTANCE before any
        // dispatch call reads it.
        ProtoMessage.registerDefaultInstance(VoiceSettings.class, DEFAULT_INSTANCE = new VoiceSettings());
    }
}
