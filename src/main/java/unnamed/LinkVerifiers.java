package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class LinkVerifiers {
    static final AnyEnumVerifier linkStatusVerifier = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier radioStateVerifier = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier throughputVerifier = AnyEnumVerifier.INSTANCE;

    private LinkVerifiers() {
    }
}
