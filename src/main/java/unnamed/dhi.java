package unnamed;

/**
 * An entry point of the application's component: L injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface dhi {
    void L();
}
