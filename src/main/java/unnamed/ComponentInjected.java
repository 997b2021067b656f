package unnamed;

/**
 * A service, activity or fragment whose base holds the manager of its component; see
 * GeneratedComponentManager. These bases also name the component getComponentObject.
 */
public interface ComponentInjected extends GeneratedComponentManager {
    default Object getComponentObject() {
        return generatedComponent();
    }
}
