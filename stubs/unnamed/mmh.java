/*
 * Stand-in for the dependency the exported endpoint (lat) is built over, bundled code under an
 * obfuscated name that no registry serves; the service's base only casts the graph's value to it.
 * Nothing in the tree shows its members.
 */
package unnamed;

public interface mmh {
}
