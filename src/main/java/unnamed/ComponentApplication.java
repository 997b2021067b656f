package unnamed;

/**
 * An application that holds the graph's component, as the activity bases test for it before they
 * keep saved state; see GeneratedComponentManager.
 */
public interface ComponentApplication extends GeneratedComponentManager {
}
