package unnamed;

/**
 * The call diagnostic notification limits of one subscription, kept in the limit state's map by
 * subscription id: how many notifications were sent, when the last was sent and when its action
 * was last taken (epoch milliseconds, 0 for never).
 */
public final class NotificationLimitEntry extends lol implements lpm {
    public static final NotificationLimitEntry DEFAULT_INSTANCE = new NotificationLimitEntry();
    public int count;
    public long lastSentAt;
    public long cooldownMs;

    static {
        lol.D(NotificationLimitEntry.class, DEFAULT_INSTANCE);
    }

    private NotificationLimitEntry() {
    }

    /** A new entry with these values. */
    static NotificationLimitEntry of(int count, long lastSentAt, long cooldownMs) {
        NotificationLimitEntry entry = new NotificationLimitEntry();
        entry.count = count;
        entry.lastSentAt = lastSentAt;
        entry.cooldownMs = cooldownMs;
        return entry;
    }

    public int getCount() {
        return count;
    }

    public long getLastSentAt() {
        return lastSentAt;
    }

    /** When the notification's action was last taken; the action cooldown runs from here. */
    public long getCooldownMs() {
        return cooldownMs;
    }

    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NotificationLimitEntry();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
