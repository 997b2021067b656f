package unnamed;

/**
 * An entry point of the application's component: E injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface csa {
    void E();
}
