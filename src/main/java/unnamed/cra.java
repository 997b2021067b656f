package unnamed;

/**
 * An entry point of the application's component: D injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface cra {
    void D();
}
