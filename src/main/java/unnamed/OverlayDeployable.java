/*
 * Marker interface that adds nothing to Deployable.
 */
package unnamed;

public interface OverlayDeployable extends Deployable {}
