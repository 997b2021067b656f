package unnamed;

/**
 * An entry point of the application's component: O injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface dlc {
    void O();
}
