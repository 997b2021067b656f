/*
 * Declares an Updatable subtype with no members of its own.
 */
package unnamed;

public interface OverlayUpdater extends Updatable {
}
