/*
 * Stand-in for a metrics uploader of a logging library of the maker that no registry serves; the
 * first commit holds only its step (SatelliteConfigTask default), which uploads once, while the
 * uploader is enabled, the data and the counter config's limit its providers give. Whether it is
 * enabled and how it uploads are the library's own and not shown, so they are abstract here.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MetricsUploader {
    public final AtomicBoolean started = new AtomicBoolean();
    public final Supplier dataProvider;
    public final Supplier configProvider;

    protected MetricsUploader(Supplier dataProvider, Supplier configProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    public abstract boolean isEnabled();

    public abstract ListenableFuture upload(int kind, MetricsData data, int limit);
}
