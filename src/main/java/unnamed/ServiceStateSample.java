/*
 * Defines a message of five int and two boolean fields plus a bits field, using the same
 * request-code dispatch in a(int, Object) as the other messages but returning a MessageBuilder for
 * builder requests.
 */
package unnamed;

public final class ServiceStateSample extends ProtoMessage implements lpm {
    public int bits;
    private static volatile lpr parser;
    public static final ServiceStateSample DEFAULT_INSTANCE = new ServiceStateSample(0);
    // Field names are looked up by name from the message info, so they stay short.
    public int b;
    public int c;
    public int d;
    public int e;
    public boolean f;
    public boolean g;
    public int h;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when passed
        // here, while defaultInstance at the end of the class is still null at this point.
        lol.D(ServiceStateSample.class, DEFAULT_INSTANCE);
    }

    private ServiceStateSample() {
    }

    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // DATA_CALL_FIELD9_VERIFIER is also passed in DataCallLog's message info, so both
                // messages share one verifier object.
                Object[] objArr = {"", "", "", MoreEnumVerifiers.SERVICE_STATE_FIELD2_VERIFIER, "", "", "",
                        CommonEnumVerifiers.DATA_CALL_FIELD9_VERIFIER, ""};
                ServiceStateSample defaultInstance = DEFAULT_INSTANCE;
                return new lpv(defaultInstance, "", objArr);
            case 3:
                return new ServiceStateSample(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser2 = parser;
                if (parser2 == null) {
                    synchronized (ServiceStateSample.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new loh(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }

    /**
     * Ignores its argument; every instance this class creates goes through this constructor.
     */
    public ServiceStateSample(int unused) {
    }

    public static final ServiceStateSample defaultInstance = DEFAULT_INSTANCE;
}
