package unnamed;

/**
 * An entry point of the application's component: H injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface cvf {
    void H();
}
