/*
 * Stand-in for the registry of the file-storage library's URI builders that
 * DownloadHelpers.buildPackageUri reads from UriHolder before building a package URI. The first
 * commit calls no member of it.
 */
package unnamed;

public final class UriRegistry {
}
