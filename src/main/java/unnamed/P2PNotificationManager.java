/*
 * Operations to create and delete the P2P notification channel and to post or cancel its
 * availability notification.
 */
package unnamed;

public interface P2PNotificationManager {
    void cancelNotification();

    void createNotificationChannel();

    void deleteNotificationChannel();

    void notifyAvailable(SatelliteSubscription record);
}
