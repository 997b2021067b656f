package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class FieldVerifiers {
    static final AnyEnumVerifier COUNTER_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier METRICS_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SERVICE_EVENT_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier THROTTLE_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier VERIFIER = AnyEnumVerifier.INSTANCE;

    private FieldVerifiers() {
    }
}
