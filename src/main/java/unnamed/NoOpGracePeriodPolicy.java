package unnamed;

/**
 * The P2P notification policy used while the P2P notification flag is off: it shows, cancels,
 * creates and deletes nothing.
 */
public final class NoOpGracePeriodPolicy implements P2PNotificationManager {
    @Override
    public void cancelNotification() {}

    @Override
    public void createNotificationChannel() {}

    @Override
    public void deleteNotificationChannel() {}

    @Override
    public void notifyAvailable(SatelliteSubscription record) {}
}
