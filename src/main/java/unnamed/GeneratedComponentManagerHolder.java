package unnamed;

/**
 * A service whose base holds the manager of its component under the name componentManager; see
 * GeneratedComponentManager.
 */
public interface GeneratedComponentManagerHolder extends GeneratedComponentManager {
    @Override
    default GeneratedComponentManager getComponentManager() {
        return componentManager();
    }

    default GeneratedComponentManager componentManager() {
        return getInjector();
    }
}
