package unnamed;

/**
 * An entry point of the application's component: B injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface cqn {
    void B();
}
