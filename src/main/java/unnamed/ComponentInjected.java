package unnamed;

/**
 * A service, activity or fragment whose base holds the manager of its component; see
 * GeneratedComponentManager. These bases also name the manager componentManager and the component
 * getComponentObject.
 */
public interface ComponentInjected extends GeneratedComponentManager {
    @Override
    default GeneratedComponentManager getComponentManager() {
        return componentManager();
    }

    default GeneratedComponentManager componentManager() {
        return getInjector();
    }

    default Object getComponentObject() {
        return generatedComponent();
    }
}
