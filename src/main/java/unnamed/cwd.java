package unnamed;

/**
 * An entry point of the application's component: J injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface cwd {
    void J();
}
