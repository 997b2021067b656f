package unnamed;

/** One Clearcut log source the app writes to, by its name there. */
public abstract class LogSourceConfig {
    public final String logSource;

    protected LogSourceConfig(String logSource) {
        this.logSource = logSource;
    }
}
