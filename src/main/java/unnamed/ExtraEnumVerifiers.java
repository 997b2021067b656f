package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class ExtraEnumVerifiers {
    static final AnyEnumVerifier COMPACT_RECORD_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier DETAIL_RECORD_LAST_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier LARGE_RECORD_NINTH_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier LARGE_RECORD_SECOND_VERIFIER = AnyEnumVerifier.INSTANCE;

    private ExtraEnumVerifiers() {
    }
}
