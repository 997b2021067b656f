package unnamed;

public final class ApplicationSupplier implements mcg {
    private final mcl applicationProvider;

    public ApplicationSupplier(mcl applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds a new GoogleApi on every call rather than keeping one.
     */
    @Override
    public final GoogleApi a() {
        return new GoogleApi(((ApplicationBinding) this.applicationProvider).a(), UsageReportingApiHolder.a, NoApiOptions.INSTANCE, ApiSettings.DEFAULT);
    }
}
