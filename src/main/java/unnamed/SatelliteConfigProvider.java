/*
 * Source of satellite config as a future, with callback register and unregister hooks.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Provides satellite config */
public interface SatelliteConfigProvider {
	ListenableFuture getConfig();

	void registerCallbacks();

	void unregisterCallbacks();
}
