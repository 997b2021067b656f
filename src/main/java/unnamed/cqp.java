package unnamed;

/**
 * An entry point of the application's component: C injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface cqp {
    void C();
}
