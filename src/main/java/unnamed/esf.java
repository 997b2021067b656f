package unnamed;

/**
 * An entry point of the application's component: r injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface esf {
    void r();
}
