package unnamed;

/**
 * A service or activity whose base holds the manager of its component; see
 * GeneratedComponentManager. The perf stats bases name the manager getGeneratedComponent and the
 * component getGeneratedComponentObject, so here generatedComponent and getComponent lead to the
 * component by that name, and a manager given as getGeneratedComponent serves as
 * getComponentManager.
 */
public interface ComponentManagerHolder extends GeneratedComponentManager {
    @Override
    default Object generatedComponent() {
        return getGeneratedComponentObject();
    }

    @Override
    default Object getComponent() {
        return generatedComponent();
    }

    default Object getGeneratedComponentObject() {
        return getComponentManager().generatedComponent();
    }

    @Override
    default GeneratedComponentManager getComponentManager() {
        return (GeneratedComponentManager) getGeneratedComponent();
    }
}
