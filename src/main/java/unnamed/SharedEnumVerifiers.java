/*
 * Gives the message info arrays named enum checks, all eleven of which are the single
 * AnyEnumVerifier.INSTANCE, so every named check behaves identically.
 */
package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class SharedEnumVerifiers {
    static final AnyEnumVerifier COUNTER_SETTINGS_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier LARGE_RECORD_EIGHTH_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier LARGE_RECORD_SEVENTH_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier NETWORK_FIELD13 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier NETWORK_FIELD6 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SCAN_FIELD5 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SERVICE_STATE_FIELD7 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SHORT_RECORD_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SIGNAL_STRENGTH_FIELD10 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SIGNAL_STRENGTH_FIELD5 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SIGNAL_STRENGTH_FIELD7 = AnyEnumVerifier.INSTANCE;

    /**
     * Private and empty, so the class only holds these constants and cannot be instantiated from
     * outside it.
     */
    private SharedEnumVerifiers() {
    }
}
