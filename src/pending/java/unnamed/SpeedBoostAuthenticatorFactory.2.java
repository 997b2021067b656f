package unnamed;

public final class SpeedBoostAuthenticatorFactory implements InstanceFactory {
    private final InstanceProvider clientProvider;
    private final InstanceProvider subscriptionHelperProvider;
    private final InstanceProvider contextProvider;

    public SpeedBoostAuthenticatorFactory(InstanceProvider clientProvider, InstanceProvider subscriptionHelperProvider, InstanceProvider contextProvider) {
        this.clientProvider = clientProvider;
        this.subscriptionHelperProvider = subscriptionHelperProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final SpeedBoostAuthenticator create() {
        SpeedBoostClient speedBoostClient = ((SpeedBoostClientFactory) this.clientProvider).create();
        CoroutineHolder coroutineHolder = ((RouterContextSimProviderFactory) this.subscriptionHelperProvider).create();
        ThermalStatsReporter thermalStatsReporter = ((StatsReporterFactory) this.contextProvider).create();
        return new SpeedBoostAuthenticator(speedBoostClient, coroutineHolder, thermalStatsReporter);
    }
}
