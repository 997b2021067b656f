/*
 * Declares the same fetchCallStats signature as SettingsProvider, returning a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SettingsSource {
    ListenableFuture fetchCallStats(HealthSummary summary);
}
