package unnamed;

/**
 * An entry point of the application's component: K injects a component that has nothing to
 * inject, so it does nothing.
 */
public interface dbx {
    void K();
}
