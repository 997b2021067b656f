package unnamed;

/**
 * An entry point of the application's component: w injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface jlq {
    void w();
}
