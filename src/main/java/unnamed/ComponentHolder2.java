package unnamed;

/**
 * A component manager holder under every holder name, so that the application is found as any
 * of them; see GeneratedComponentManager.
 */
public interface ComponentHolder2 extends ComponentSource, mcb, ComponentApplication {
}
