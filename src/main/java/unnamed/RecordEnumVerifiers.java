/*
 * Six differently named constants that all refer to the single AnyEnumVerifier.INSTANCE, so every
 * name applies identical checks; the private constructor prevents instances of the holder.
 */
package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class RecordEnumVerifiers {
    static final AnyEnumVerifier DETAIL_RECORD_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier LARGE_RECORD_FIRST_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier LARGE_RECORD_FOURTH_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier LARGE_RECORD_PAIRED_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier LARGE_RECORD_THIRD_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier TIMED_RECORD_VERIFIER = AnyEnumVerifier.INSTANCE;

    private RecordEnumVerifiers() {
    }
}
