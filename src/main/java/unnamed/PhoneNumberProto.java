/*
 * Message class of a phone number's parts: country code, national number as a long, leading-zero
 * data, extension, raw input and a bits word. dynamicMethod serves the base class instances, a
 * MessageBuilder and a shared parser.
 */
package unnamed;

public final class PhoneNumberProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PhoneNumberProto DEFAULT_INSTANCE = new PhoneNumberProto();
    public int bits;
    public String extension;
    public int countryCode;
    public boolean italianLeadingZero;
    public int numberOfLeadingZeros;
    public long nationalNumber;
    public String rawInput;

    static {
        registerDefaultInstance(PhoneNumberProto.class, DEFAULT_INSTANCE);
    }

    private PhoneNumberProto() {
        // Both strings start empty rather than null on every new message, including the default
        // instance, which this constructor also builds.
        this.extension = "";
        this.rawInput = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Only codes 1 and 3 to 7 have cases; throw null on the rest raises a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PhoneNumberProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Made at most once under the class lock, then read through the volatile field
                // without locking.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PhoneNumberProto.class) {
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
