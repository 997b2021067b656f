package unnamed;

/**
 * Enum check for the fields whose enum is not named anywhere in the code: every number passes,
 * so unknown numbers are kept as they are read.
 */
final class AnyEnumVerifier implements IntValidator, EnumNumberVerifier, jda {
    static final AnyEnumVerifier INSTANCE = new AnyEnumVerifier();

    private AnyEnumVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return true;
    }

    @Override
    public boolean a(int number) {
        return true;
    }
}
