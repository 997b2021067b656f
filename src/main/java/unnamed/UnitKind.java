package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class UnitKind {
    static final AnyEnumVerifier INSTANCE = AnyEnumVerifier.INSTANCE;

    private UnitKind() {
    }
}
