/*
 * Stand-in for the builder of the download library's GDD sync context factory (DownloadTask), a
 * library of the maker that no registry serves: the app's graph puts one download handler per
 * corpus (FeatureName) into handlers and sets the executor and the optional event logger before it
 * builds the factory.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class DownloadTaskBuilder {
    public final Map handlers = new HashMap();
    public Executor executor;
    public Optional logger = Optional.absent();
}
