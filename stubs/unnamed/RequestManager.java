/*
 * Stand-in for the request manager of the Geller sync library, a library of the maker that no
 * registry serves: the graph (dpc case 9) reads it from a binding and hands it to a
 * GellerRequestHandler. The first commit calls nothing on it.
 */
package unnamed;

public interface RequestManager {
}
