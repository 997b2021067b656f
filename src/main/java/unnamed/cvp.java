package unnamed;

/**
 * An entry point of the application's component: I injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface cvp {
    void I();
}
