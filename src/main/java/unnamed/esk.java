package unnamed;

/**
 * An entry point of the application's component: s injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface esk {
    void s();
}
