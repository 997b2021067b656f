/*
 * Declares a message type of public int fields, 56 atomField ints followed by two groups headed by
 * bitField0 and bitField1, with one default instance. Class loading creates that instance with all
 * ints at zero and registers it. dynamicMethod then serves request codes: a constant byte, a
 * RawMessageInfo, a new instance, a MessageBuilder, the default instance, or a parser created
 * lazily and shared by every caller.
 */
package unnamed;

public final class TargetRecord3 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Produced by the private constructor, which assigns nothing, so every int here is zero.
     */
    public static final TargetRecord3 DEFAULT_INSTANCE = new TargetRecord3();
    public int atomField1;
    public int atomField2;
    public int atomField3;
    public int atomField4;
    public int atomField5;
    public int atomField6;
    public int atomField7;
    public int atomField8;
    public int atomField9;
    public int atomField10;
    public int atomField11;
    public int atomField12;
    public int atomField13;
    public int atomField14;
    public int atomField15;
    public int atomField16;
    public int atomField17;
    public int atomField18;
    public int atomField19;
    public int atomField20;
    public int atomField21;
    public int atomField22;
    public int atomField23;
    public int atomField24;
    public int atomField25;
    public int atomField26;
    public int atomField27;
    public int atomField28;
    public int atomField29;
    public int atomField30;
    public int atomField31;
    public int atomField32;
    public int atomField33;
    public int atomField34;
    public int atomField35;
    public int atomField36;
    public int atomField37;
    public int atomField38;
    public int atomField39;
    public int atomField40;
    public int atomField41;
    public int atomField42;
    public int atomField43;
    public int atomField44;
    public int atomField45;
    public int atomField46;
    public int atomField47;
    public int atomField48;
    public int atomField49;
    public int atomField50;
    public int atomField51;
    public int atomField52;
    public int atomField53;
    public int atomField54;
    public int atomField55;
    public int atomField56;
    /**
     * bitField0 is followed by intValue1 to intValue32, and bitField1 by intValue33 to intValue56.
     */
    public int bitField0;
    public int intValue1;
    public int intValue2;
    public int intValue3;
    public int intValue4;
    public int intValue5;
    public int intValue6;
    public int intValue7;
    public int intValue8;
    public int intValue9;
    public int intValue10;
    public int intValue11;
    public int intValue12;
    public int intValue13;
    public int intValue14;
    public int intValue15;
    public int intValue16;
    public int intValue17;
    public int intValue18;
    public int intValue19;
    public int intValue20;
    public int intValue21;
    public int intValue22;
    public int intValue23;
    public int intValue24;
    public int intValue25;
    public int intValue26;
    public int intValue27;
    public int intValue28;
    public int intValue29;
    public int intValue30;
    public int intValue31;
    public int intValue32;
    public int bitField1;
    public int intValue33;
    public int intValue34;
    public int intValue35;
    public int intValue36;
    public int intValue37;
    public int intValue38;
    public int intValue39;
    public int intValue40;
    public int intValue41;
    public int intValue42;
    public int intValue43;
    public int intValue44;
    public int intValue45;
    public int intValue46;
    public int intValue47;
    public int intValue48;
    public int intValue49;
    public int intValue50;
    public int intValue51;
    public int intValue52;
    public int intValue53;
    public int intValue54;
    public int intValue55;
    public int intValue56;

    static {
        // Registration relies on DEFAULT_INSTANCE having been assigned just above in text order.
        registerDefaultInstance(TargetRecord3.class, DEFAULT_INSTANCE);
    }

    private TargetRecord3() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Request code 1 gets the constant byte 1, boxed as a Byte.
                return (byte) 1;
            case 2:
                // Request code 3 gets a new RawMessageInfo wrapping the default instance on each
                // call; it is not cached.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TargetRecord3();
            case 4:
                // The MessageBuilder starts from the shared default instance.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // Skips locking once a parser has been published.
                if (parser == null) {
                    synchronized (TargetRecord3.class) {
                        parser = PARSER;
                        // The second check stops two threads that both saw null from each creating
                        // a parser.
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Codes outside 1 and 3 to 7 end here with a NullPointerException.
                throw null;
        }
    }
}
