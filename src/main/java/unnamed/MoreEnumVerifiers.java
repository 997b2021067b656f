package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class MoreEnumVerifiers {
    static final AnyEnumVerifier DATA_CALL_FIELD3_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SERVICE_STATE_FIELD2_VERIFIER = AnyEnumVerifier.INSTANCE;

    private MoreEnumVerifiers() {
    }
}
