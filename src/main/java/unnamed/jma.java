package unnamed;

/**
 * An entry point of the application's component: x injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface jma {
    void x();
}
