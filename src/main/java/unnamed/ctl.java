package unnamed;

/**
 * An entry point of the application's component: F injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface ctl {
    void F();
}
