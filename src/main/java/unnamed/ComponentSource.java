package unnamed;

/**
 * An application or component that holds a component manager; see GeneratedComponentManager.
 */
public interface ComponentSource extends GeneratedComponentManager {
}
