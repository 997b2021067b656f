package unnamed;

public final class EmptyValidationListener implements ValidationListener {
    public EmptyValidationListener() {
    }

    /**
     * The argument is ignored; both constructors build the same empty listener.
     */
    public EmptyValidationListener(int i) {
    }
}
