/*
 * Gives nine names to one enum check: every constant refers to the same AnyEnumVerifier.INSTANCE,
 * so all of them accept and reject the same values.
 */
package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class ServiceDescriptorHolder {
    static final AnyEnumVerifier DESCRIPTOR = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier EVENT_COUNT_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier FENCE_ID_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier FENCE_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier FLAGS_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier LOCATION_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier PROTO_BYTES_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier RATE_LIMIT_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier REASON_CODE_VERIFIER = AnyEnumVerifier.INSTANCE;

    /**
     * The private constructor keeps the class a holder of constants only, so nothing makes an
     * instance.
     */
    private ServiceDescriptorHolder() {
    }
}
