/*
 * Stand-in for the supplier of the file-group download library's (MDD) shared-file configuration
 * that DownloadHelpers reads from its dependency source (and SwitchCallable calls get on): it
 * yields the current configuration.
 */
package unnamed;

public interface ConfigSupplier {
    Object get();
}
