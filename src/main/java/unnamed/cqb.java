package unnamed;

/**
 * An entry point of the application's component: A injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface cqb {
    void A();
}
