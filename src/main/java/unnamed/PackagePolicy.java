package unnamed;

/**
 * The package table the satellite supported helper is given (PackageRegistry: the context and the
 * minimum versions of the satellite messaging packages); the helper only holds it and hands it to
 * its support check.
 */
public interface PackagePolicy {
}
