package unnamed;

/**
 * Owns a generated component, or holds the manager that does. The versions of the code name the
 * component's accessor generatedComponent, getComponent, getGeneratedComponent, getInjectedObject,
 * component or c, and the manager's accessor getComponentManager, getInjector, ca, componentManager,
 * getComponentHolder or componentHolder. An
 * implementation overrides one of each group it serves, and the others lead to it.
 */
public interface GeneratedComponentManager {
    default Object generatedComponent() {
        return getComponent();
    }

    default Object getComponent() {
        return getGeneratedComponent();
    }

    default Object getGeneratedComponent() {
        return getInjectedObject();
    }

    default Object getInjectedObject() {
        return component();
    }

    default Object component() {
        return c();
    }

    /** A holder's component is its manager's, unless the holder gives it itself. */
    default Object c() {
        return getComponentManager().generatedComponent();
    }

    default GeneratedComponentManager getComponentManager() {
        return getInjector();
    }

    default GeneratedComponentManager getInjector() {
        return ca();
    }

    default GeneratedComponentManager ca() {
        return componentManager();
    }

    default GeneratedComponentManager componentManager() {
        return getComponentHolder();
    }

    default GeneratedComponentManager getComponentHolder() {
        return componentHolder();
    }

    default GeneratedComponentManager componentHolder() {
        return getComponentManager();
    }
}
