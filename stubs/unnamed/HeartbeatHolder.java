/*
 * Stand-in for the heartbeat controller of the bundled Firebase heartbeat library (its served
 * artifact keeps this type internal): it holds the provider of its heartbeat storage and the
 * provider of the user-agent source. The heartbeat task locks on it, stores one heartbeat with
 * the current user agent, and drains the stored ones into its payload.
 */
package unnamed;

import javax.inject.Provider;

public final class HeartbeatHolder {
    public final Provider storageProvider;
    /** Provides the UserAgentProvider (the heartbeat task reads it under this name). */
    public final Provider clockProvider;

    public HeartbeatHolder(Provider storageProvider, Provider clockProvider) {
        this.storageProvider = storageProvider;
        this.clockProvider = clockProvider;
    }
}
