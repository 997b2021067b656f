/*
 * Declares fetchCallStats, which answers a HealthSummary with a ListenableFuture result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SettingsProvider {
    ListenableFuture fetchCallStats(HealthSummary summary);
}
