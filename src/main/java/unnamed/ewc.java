package unnamed;

/**
 * An entry point of the application's component: t injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface ewc {
    void t();
}
