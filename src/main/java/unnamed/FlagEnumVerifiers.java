package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class FlagEnumVerifiers {
    static final AnyEnumVerifier FLAG_RECORD_FIRST_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier FLAG_RECORD_SECOND_VERIFIER = AnyEnumVerifier.INSTANCE;

    private FlagEnumVerifiers() {
    }
}
