/*
 * Defines a protobuf-style message with public int and boolean fields and an entries list, but no
 * bitField. The constructor starts entries at a shared empty constant, and the static block
 * registers a default instance built that way. The dispatch method serves it, builders, fresh
 * instances and a lazily created parser. The message info draws verifiers from three holder
 * classes, and SIGNAL_STRENGTH_FIELD10 is also used by RegistrationSettings.
 */
package unnamed;

public final class SignalStrengthSettings extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public final static SignalStrengthSettings DEFAULT_INSTANCE;
    public boolean field10;
    public boolean field11;
    public IntList entries;
    public int field1;
    public int field2;
    public int field3;
    public int field4;
    public int field5;
    public int field6;
    public boolean field7;
    public int field8;
    public boolean field9;
    
    private SignalStrengthSettings() {
        // Every instance starts entries at the same EMPTY constant rather than null, matching
        // ConnectionSettings.
        this.entries = EmptyByteString.EMPTY;
    }
    
    // Answers runtime requests by (method - 1): 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object dispatch(final int method, final Object argument) {
        switch (method - 1) {
            case 0: {
                // Gives 1 with no field checks.
                return (byte)1;
            }
            case 2: {
                // The verifiers come from SignalEnumVerifiers, CommonEnumVerifiers and
                // SharedEnumVerifiers. SIGNAL_STRENGTH_FIELD10 is the same object
                // RegistrationSettings uses.
                return new MessageInfo(SignalStrengthSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", "", SignalEnumVerifiers.SIGNAL_STRENGTH_FIELD3, "", CommonEnumVerifiers.SIGNAL_STRENGTH_FIELD4, "", SharedEnumVerifiers.SIGNAL_STRENGTH_FIELD5, "", "", SharedEnumVerifiers.SIGNAL_STRENGTH_FIELD7, "", "", "", SharedEnumVerifiers.SIGNAL_STRENGTH_FIELD10, "" });
            }
            case 3: {
                return new SignalStrengthSettings();
            }
            case 4: {
                return new ProtoBuilder(SignalStrengthSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return SignalStrengthSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                // The unlocked read of the volatile field is enough once a parser exists. The
                // recheck under the class lock prevents a second parser from being created during
                // a race.
                ProtoParser protoParser = SignalStrengthSettings.PARSER;
                if (protoParser == null) {
                    synchronized (SignalStrengthSettings.class) {
                        protoParser = SignalStrengthSettings.PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(SignalStrengthSettings.DEFAULT_INSTANCE);
                            SignalStrengthSettings.PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            }
            default: {
                // Numbers the switch does not handle, including 2, raise a NullPointerException.
                throw null;
            }
        }
    }

    /**
     * Set before the static block runs because it appears earlier in the text; ConnectionSettings
     * builds the same kind of object with 5.
     */
    public static final FieldInfo2 DEFAULT_VALUES = new EnumConverter(6);
    
    static {
        // Registers the default instance once, at class initialization; dispatch cases 2, 4, 5 and
        // 6 all read DEFAULT_INSTANCE.
        registerDefaultInstance(SignalStrengthSettings.class, DEFAULT_INSTANCE = new SignalStrengthSettings());
    }
}
