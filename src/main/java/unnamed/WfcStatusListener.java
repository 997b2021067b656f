/*
 * Callbacks for WFC notification, recommendation, recovery and toggle events, each taking a
 * subscription id first.
 */
package unnamed;

public interface WfcStatusListener {
    void onWfcNotificationNotSent(int i, int i2);
    void onWfcNotificationSent(int i, int i2);
    void onWfcRecommendedStatusChanged(int i, boolean z, boolean z2);

    void onWfcRecoveryFailed(int i);
    void onWfcRecoveryStarted(int i);
    void onWfcRecoverySuccessful(int i);
    void onWfcToggled(int i, boolean z);
}
