package unnamed;

/**
 * An entry point of the application's component: M injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface dkp {
    void M();
}
