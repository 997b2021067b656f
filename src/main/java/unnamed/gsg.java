package unnamed;

/**
 * An entry point of the application's component: v injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface gsg {
    void v();
}
