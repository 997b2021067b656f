/*
 * Defines a protobuf-style message of public int and boolean fields with a bitField, and no custom
 * field defaults. Class loading builds and registers one default instance. The dispatch method
 * answers runtime requests from that instance, including a parser built lazily under the class
 * lock. Every handled case returns directly, so control reaches the throw after the switch only
 * for unmatched request numbers.
 */
package unnamed;

public final class RegistrationSettings extends ProtoMessage implements ProtoMessageType
{
    public int bitField;
    public final static RegistrationSettings DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int carrierId;
    public int profileClass;
    public int serviceState;
    public int field4;
    public boolean multiActiveSims;
    public boolean inProgress;
    public int networkCarrierMcc;

    private RegistrationSettings()
    {
    }

    // Answers runtime requests by (method - 1): 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object dispatch(final int method, final Object argument)
    {
        switch (method - 1)
        {
            case 0:
                // Constant answer of 1, independent of field contents.
                return (byte)1;
            case 2:
                // REGISTRATION_FIELD3 and SIGNAL_STRENGTH_FIELD10 are verifier objects;
                // SignalStrengthSettings also uses SIGNAL_STRENGTH_FIELD10, so altering it affects
                // both.
                return new MessageInfo(RegistrationSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", "", EnumVerifiers.REGISTRATION_FIELD3, "", "", "", SharedEnumVerifiers.SIGNAL_STRENGTH_FIELD10, "" });
            case 3:
                // The private constructor leaves every field at its Java default: 0 or false.
                return new RegistrationSettings();
            case 4:
                return new ProtoBuilder(RegistrationSettings.DEFAULT_INSTANCE);
            case 5:
                return RegistrationSettings.DEFAULT_INSTANCE;
            case 6:
                // The variable is declared without braces, so its scope runs to the end of the
                // switch; this is legal only because no later case uses the same name.
                ProtoParser protoParser = RegistrationSettings.PARSER;
                // The unlocked check is the common path once a parser exists; the locked recheck
                // ensures only one thread creates and stores it.
                if (protoParser == null)
                {
                    synchronized (RegistrationSettings.class)
                    {
                        protoParser = RegistrationSettings.PARSER;
                        if (protoParser == null)
                        {
                            protoParser = new DefaultInstanceParser(RegistrationSettings.DEFAULT_INSTANCE);
                            RegistrationSettings.PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
        }
        // There is no default label, so request 2, values below 1 and values above 7 all fall
        // through to this statement, which raises a NullPointerException.
        throw null;
    }
    
    static {
        // The assignment happens inside the argument, so DEFAULT_INSTANCE is set before the
        // registry sees the object.
        ProtoMessage.registerDefaultInstance(RegistrationSettings.class, DEFAULT_INSTANCE = new RegistrationSettings());
    }
}
