/*
 * Stand-in for an obfuscated class that no registry serves: the element the older graph factory
 * (ServiceFactory4 kind 13) takes from its source and puts in a cge. Nothing shows its members.
 */
package unnamed;

public interface chb {
}
