/*
 * Stand-in for the device policy of the bundled package-allowlist library, which no registry
 * serves. The first commit only reads it from a ConfigProvider and hands it on to
 * PackageAllowlistPolicy.
 */
package unnamed;

public interface DeviceConfig {
}
