package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class TbmVerifiers {
    static final AnyEnumVerifier fifthVerifier = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier firstVerifier = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier fourthVerifier = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier secondVerifier = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier thirdVerifier = AnyEnumVerifier.INSTANCE;

    private TbmVerifiers() {
    }
}
