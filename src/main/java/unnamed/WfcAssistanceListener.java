package unnamed;

/**
 * Fired by WfcAssistanceNotifier, which calls every listener while holding its lock.
 */
public interface WfcAssistanceListener {
    void onWfcAssistanceCleared(int i, int i2);

    void onWfcAssistanceStatusChanged(int i, int i2);

    void onWfcRecommendedStatusChanged(int i, boolean z, boolean z2);

    void onWfcRecoveryFailed(int i);

    void onWfcRecoveryStarted(int i);

    void onWfcRecoverySuccessful(int i);

    void onWfcToggleRequested(int i);

    void onWfcToggled(int i, boolean z);

    /**
     * The user dismissed the WFC-recommended notification of subscription i. No listener of this
     * version acts on it.
     */
    default void onRecommendedDismissed(int i, boolean z) {}
}
