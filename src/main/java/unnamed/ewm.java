package unnamed;

/**
 * An entry point of the application's component: u injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface ewm {
    void u();
}
