package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class FieldTypes {
    static final AnyEnumVerifier e = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier j = AnyEnumVerifier.INSTANCE;

    private FieldTypes() {
    }
}
