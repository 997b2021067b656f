/*
 * Stand-in for the set of allowed apps of the bundled package-allowlist library, which no registry
 * serves. The first commit only hands it on (DeferredTask2, to PackageAllowlistPolicy) and calls
 * nothing on it.
 */
package unnamed;

public interface AllowedAppSet {
}
