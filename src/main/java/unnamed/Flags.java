/*
 * Message type with an int and two boolean fields that also exposes static accessors. INSTANCE and
 * instance alias the default instance, and recoveryFlags supplies the test-mode and
 * answered-elsewhere settings read by the two static methods.
 */
package unnamed;

public final class Flags extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Flags DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public boolean d;

    static {
        // This block runs before the INSTANCE, instance and recoveryFlags initializers below,
        // because Java runs static initializers in source order; moving those fields above the
        // block would leave the aliases null.
        Flags flags = new Flags();
        DEFAULT_INSTANCE = flags;
        ProtoMessage.registerDefaultInstance(Flags.class, flags);
    }

    private Flags() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Method numbers map as follows: 1 returns byte 1, 3 returns message info, 4 a new Flags,
        // 5 a MessageBuilder, 6 the default instance and 7 the parser, and any other number
        // throws.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                synchronized (Flags.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                                return parser;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new Flags();
            }
            Object[] objArr = {"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public static final Flags INSTANCE = DEFAULT_INSTANCE;
    public static final Flags instance = DEFAULT_INSTANCE;

    /** The diagnostic flags, under the name the call test service reads them by. */
    public static final DiagnosticFlags recoveryFlags = RecoveryFlagsProvider.INSTANCE.getRecoveryFlags();

    /** In test mode the call test UI may be launched with any intent action. */
    public static boolean allowAnyLaunchIntentAction() {
        // Reads the flag on each call from the DiagnosticFlags object assigned once during class
        // initialization.
        return recoveryFlags.isEnableTestMode();
    }

    /** The disconnect codes that mean the test call was answered on another device. */
    public static IdList answeredElsewhereDisconnectCauses() {
        return recoveryFlags.getCallTestAnswerElsewhereDisconnectCauses();
    }
}
