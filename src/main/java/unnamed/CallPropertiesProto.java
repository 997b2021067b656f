/*
 * Holds a call's properties as a message: an int of property bits, several flagBit booleans, and
 * booleans for emergency, conference, RTT, emergency callback mode, cross-SIM, assisted dialing
 * and HD audio; dynamicMethod serves its instances, builder and parser.
 */
package unnamed;

public final class CallPropertiesProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallPropertiesProto DEFAULT_INSTANCE = new CallPropertiesProto();
    /**
     * Names the same object as DEFAULT_INSTANCE.
     */
    public static final CallPropertiesProto defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public int properties;
    /**
     * All booleans start false and properties zero, since the constructor sets no field.
     */
    public boolean flagBit0;
    public boolean flagBit10;
    public boolean flagBit2;
    public boolean flagBit14;
    public boolean flagBit9;
    public boolean flagBit4;
    public boolean flagBit11;
    public boolean flagBit8;
    public boolean flagBit6;
    public boolean isInEmergencyCall;
    public boolean isConferenceCall;
    public boolean isRttCall;
    public boolean isEcbmMode;
    public boolean isUsingCrossSim;
    public boolean isAssistedDialingUsed;
    public boolean isHighDefAudio;
    public boolean isEmergency;

    static {
        // Registration needs DEFAULT_INSTANCE already built, which holds because the field
        // initializers above run before this block.
        registerDefaultInstance(CallPropertiesProto.class, DEFAULT_INSTANCE);
    }

    private CallPropertiesProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallPropertiesProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // Checking before locking keeps later calls free of the lock; the check repeated
                // inside it means only the first thread to lock builds the parser.
                if (parser == null) {
                    synchronized (CallPropertiesProto.class) {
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
