/*
 * Gives each enum field named in the message info arrays its own constant, yet every constant is
 * the single AnyEnumVerifier.INSTANCE, so all these fields run the same check.
 */
package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class CommonEnumVerifiers {
    static final AnyEnumVerifier CHANNEL_INFO_FIELD5_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier DATA_CALL_FIELD6_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier DATA_CALL_FIELD9_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier DATA_POINT_FIELD4_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SAMPLE_FIELD4_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SIGNAL_STRENGTH_FIELD4 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier THERMAL_SAMPLE_FIELD6_VERIFIER = AnyEnumVerifier.INSTANCE;

    /**
     * Private so the holder is never instantiated.
     */
    private CommonEnumVerifiers() {
    }
}
