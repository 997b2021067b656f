/*
 * Stand-in for the download library's (MDD) file registrar, a library of the maker that no
 * registry serves. The first commit reads only its registry provider: InsightPipelineFunction case
 * 10 registers a downloaded file's ids under its prefixed name and its own name. How the library
 * registers a file is not shown by the first commit, so the registry is only the call's shape.
 */
package unnamed;

import javax.inject.Provider;

public class DownloadRegistrar {
    /** Registers the ids of one file under its prefixed name and its plain name. */
    public interface Registry {
        Object register(int[] ids, String prefixedName, String name);
    }

    public final Provider<Registry> provider;

    public DownloadRegistrar(Provider<Registry> provider) {
        this.provider = provider;
    }
}
