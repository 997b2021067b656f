package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class lux {
    static final AnyEnumVerifier k = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier l = AnyEnumVerifier.INSTANCE;

    private lux() {
    }
}
