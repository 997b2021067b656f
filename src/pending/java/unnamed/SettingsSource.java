package unnamed;

public interface SettingsSource {
    ListenableFuture2 fetchCallStats(HealthSummary summary);
}
