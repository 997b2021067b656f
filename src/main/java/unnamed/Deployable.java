package unnamed;

/**
 * The type OverlayDeployable extends. Nothing in the tree calls a member of either, so it
 * declares none.
 */
public interface Deployable {
}
