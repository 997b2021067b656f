package unnamed;

/**
 * An entry point of the application's component: y injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface jmp {
    void y();
}
