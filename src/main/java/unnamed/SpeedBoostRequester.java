package unnamed;

/**
 * What the Spectrum speed boost manager asks a speed boost of, as it reads it: the authenticator
 * holding the cached auth data (logger) and the client that sends the requests (executor).
 */
public final class SpeedBoostRequester {
    public final SpeedBoostAuthenticator logger;
    public final SpeedBoostClient executor;

    public SpeedBoostRequester(SpeedBoostAuthenticator authenticator, SpeedBoostClient client) {
        this.logger = authenticator;
        this.executor = client;
    }
}
