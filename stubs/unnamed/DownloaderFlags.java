/*
 * Stand-in for a flag of the GDD downloader of the download library (MDD), a library of the maker
 * that no registry serves: the UE-capa downloader's info (AsyncTaskSwitch kind 15, SatelliteConfigTask
 * kind 13) stores its value as a string field. Which flag it is and its default are not shown by
 * the first commit, so value throws.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class DownloaderFlags {
    public static final Supplier<DownloaderFlags> instance = Suppliers.ofInstance(new DownloaderFlags());

    private DownloaderFlags() {
    }

    public String value() {
        throw new UnsupportedOperationException("the GDD downloader flag is not shown by the app");
    }
}
