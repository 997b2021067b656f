/*
 * Stand-in for a state holder that the builder of the file-group download library (MDD, a library
 * of the maker that no registry serves) makes for itself (ServiceComponents.stateManager). Nothing
 * in the app reads it, so it has no members.
 */
package unnamed;

public final class StateManager {
}
