/*
 * Contract for an asynchronous config lookup, plus callback registration and removal.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface RegionConfigProvider {
    ListenableFuture getConfig();

    void registerCallbacks();

    void unregisterCallbacks();
}
