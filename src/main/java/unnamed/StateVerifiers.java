package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class StateVerifiers {
    static final AnyEnumVerifier linkStatusVerifier = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier radioStateVerifier = AnyEnumVerifier.INSTANCE;

    private StateVerifiers() {
    }
}
