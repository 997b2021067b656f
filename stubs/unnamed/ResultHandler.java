/*
 * Stand-in for a handler the app registers with a library registry of the maker (no registry
 * serves it): the graph (cry kind 9) adds the binding b's value (ftk kind 20) to a
 * ResultHandlerRegistry. No reader in the tree shows a member of it.
 */
package unnamed;

public interface ResultHandler {
}
