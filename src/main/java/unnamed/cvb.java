package unnamed;

/**
 * An entry point of the application's component: G injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface cvb {
    void G();
}
