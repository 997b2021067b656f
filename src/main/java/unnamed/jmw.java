package unnamed;

/**
 * An entry point of the application's component: z injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface jmw {
    void z();
}
