/*
 * Backs MonitorsConfig with the Monitors__debug_logs_enabled flag, default false, which is
 * registered once at class load and read on every isEnabled call.
 */
package unnamed;

public final class MonitorsDebugLogsFlag implements MonitorsConfig {
    public static final Flag2 debugLogsEnabled = new FlagBuilder().withDefaults().configure().booleanFlag("Monitors__debug_logs_enabled", false);

    @Override
    public final boolean isEnabled() {
        return (Boolean) debugLogsEnabled.get();
    }
}
