/*
 * Binds fourteen names to one AnyEnumVerifier instance, so every name gives the same check and
 * comparing any two of them with == is true.
 */
package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class CounterKind {
    static final AnyEnumVerifier ALTERNATE = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier AVAILABILITY_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier CALL_SESSION_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier CELL_INFO_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier DEFAULT = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier ERROR_INFO_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier RADIO_CAPABILITY_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SERVICE_INFO_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SESSION_MESSAGE_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SHARED_SESSION_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SIGNAL_LEVEL_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SIGNAL_MODE_VERIFIER = AnyEnumVerifier.INSTANCE;
    /**
     * VERIFIER and verifier differ only in case. Java treats them as separate fields, and both
     * hold the shared instance.
     */
    static final AnyEnumVerifier VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier verifier = AnyEnumVerifier.INSTANCE;

    /**
     * Private, so the class is never instantiated and serves only its static fields.
     */
    private CounterKind() {
    }
}
