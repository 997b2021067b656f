package unnamed;

public final class EmptyValidationOutcome implements ValidationOutcome {
    public EmptyValidationOutcome() {
    }

    /**
     * The argument is ignored; both constructors build the same empty outcome.
     */
    public EmptyValidationOutcome(int i) {
    }
}
