package unnamed;

/**
 * A service whose base holds the manager of its component; see GeneratedComponentManager.
 */
public interface GeneratedComponentManagerHolder extends GeneratedComponentManager {
}
