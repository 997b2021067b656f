package unnamed;

/**
 * Hands back the subscription it was made with. The unprovisioned-notification scheduler keeps the
 * one it is waiting on this way, and its scheduled run reads it through get when it fires. Kind 1
 * is the only kind its callers make; the kind is kept but does not change what get returns.
 */
public final class SubscriptionTask implements LoggingHelperProvider {
    private final Object value;
    public final int kind;

    public SubscriptionTask(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
