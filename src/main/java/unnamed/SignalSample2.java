/*
 * Defines a deprecated message type holding one int and four floats. It is reached through a()
 * like the others, but it extends lol directly and hands out a log builder instead of a
 * MessageBuilder.
 */
package unnamed;

@Deprecated
public final class SignalSample2 extends lol implements lpm {
    private SignalSample2() {
    }

    // Serves the generated-message operation selected by the code; unknown codes throw.
    @Override
    public final Object a(int dynamicType, Object arg0) {
        switch (dynamicType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Its schema array has just five entries and, unlike the other message classes
                // here, no verifier objects.
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                return new lpv(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SignalSample2(0);
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (SignalSample2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            lpr parser2 = new loh(DEFAULT_INSTANCE);
                            parser = parser2;
                            PARSER = parser2;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * The int argument is ignored; this is the constructor that case 3 and the static initializer
     * use.
     */
    public SignalSample2(int i) {
    }

    static {
        // DEFAULT_INSTANCE is assigned before lol.D is called, so lol.D receives a fully
        // constructed object rather than null.
        DEFAULT_INSTANCE = new SignalSample2(0);
        lol.D(SignalSample2.class, SignalSample2.DEFAULT_INSTANCE);
    }

    private static volatile lpr PARSER;


    public static final SignalSample2 DEFAULT_INSTANCE;

    public int slotB;

    public float ratioC;

    public float ratioD;

    public float ratioE;

    public float ratioF;
}
