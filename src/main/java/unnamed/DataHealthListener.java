package unnamed;

/**
 * Forwards both callbacks to the owning source's HealthServiceClient, with this listener passed
 * along.
 */
final class DataHealthListener extends LastValidatedApnCallbackStub {
    final DataHealthDataSource source;

    public DataHealthListener(DataHealthDataSource dataHealthDataSource) {
        super();
        this.source = dataHealthDataSource;
    }

    @Override // unnamed.LastValidatedApnCallbackStub
    public final void onApnTypeChanged(int i) {
        this.source.dataSource.handleError(this, i);
    }

    @Override // unnamed.LastValidatedApnCallbackStub
    public final void onLastValidatedApnChanged(byte[] bArr) {
        // The parser is obtained on each callback and passed with the raw bytes to handleSuccess.
        lpr parser = (lpr) ApnConfig.DEFAULT_INSTANCE.a(7, null);
        this.source.dataSource.handleSuccess(this, bArr, parser);
    }
}
