package unnamed;

/**
 * A component manager holder; see GeneratedComponentManager.
 */
public interface mcb extends ComponentSource {
}
