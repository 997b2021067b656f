package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class SharedVerifiers {
    static final AnyEnumVerifier tbmVerifier = AnyEnumVerifier.INSTANCE;

    private SharedVerifiers() {
    }
}
