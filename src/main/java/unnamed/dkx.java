package unnamed;

/**
 * An entry point of the application's component: N injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface dkx {
    void N();
}
