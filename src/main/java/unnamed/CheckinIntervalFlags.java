/*
 * Keeps one private shared holder that wraps StatsdCheckinFlags in a ConfigHolderImpl. The static
 * getter reads the interval from that holder's value on every call, so nothing is cached here.
 */
package unnamed;

public final class CheckinIntervalFlags implements ConfigHolder2 {
    private static final CheckinIntervalFlags INSTANCE = new CheckinIntervalFlags();
    private final ConfigHolder2 provider;

    public CheckinIntervalFlags() {
        StatsdCheckinFlags statsdCheckinFlags = new StatsdCheckinFlags();
        this.provider = new ConfigHolderImpl(statsdCheckinFlags);
    }

    public static long getCheckinIntervalHours() {
        return INSTANCE.get().getCheckinIntervalHours();
    }

    @Override // ConfigHolder2
    public final CheckinIntervalSource get() {
        // The cast succeeds only if the held value implements CheckinIntervalSource.
        return (CheckinIntervalSource) ((ConfigHolderImpl) this.provider).value;
    }
}
