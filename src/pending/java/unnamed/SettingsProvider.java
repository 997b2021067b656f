package unnamed;

public interface SettingsProvider {
    ListenableFuture2 fetchCallStats(HealthSummary summary);
}
