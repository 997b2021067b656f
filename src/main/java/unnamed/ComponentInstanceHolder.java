package unnamed;

/**
 * A service whose base names its component manager getComponent and the component
 * getComponentInstance (the log job's base); see GeneratedComponentManager. Here the component is
 * found by getComponentInstance, and the manager by getComponentManager.
 */
public interface ComponentInstanceHolder extends ComponentSource {
    Object getComponentInstance();

    @Override
    default Object generatedComponent() {
        return getComponentInstance();
    }

    @Override
    default GeneratedComponentManager getComponentManager() {
        return (GeneratedComponentManager) getComponent();
    }
}
