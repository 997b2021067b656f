package unnamed;

/**
 * A status that IndexedFunction's default kind reduces to its number (value), as the app's enum
 * numbers are read elsewhere. Nothing in the app builds one.
 */
public final class DiagnosticStatus {
    public final int value;

    public DiagnosticStatus(int value) {
        this.value = value;
    }
}
