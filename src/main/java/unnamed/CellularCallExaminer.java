package unnamed;

/** Examines failures of cellular calls. */
public final class CellularCallExaminer {

  final int failureRateThreshold;
  final int volteFailureThreshold;
  final int csFailureThreshold;
  final int recentFailureThreshold;

  public final CallDataExaminerUtils callDataExaminerUtils;
  public final CallDropRepository callLogStore;

  public CellularCallExaminer(CallDropRepository callLogStore, byte[] useless) {
    this.callLogStore = callLogStore;
    // Throws if CallDataExaminerUtils has not been set up yet, so it must be created before any
    // examiner.
    callDataExaminerUtils = CallDataExaminerUtils.getInstance();
    this.failureRateThreshold = (int) CallStatsFacade.failureRateThreshold();
    this.volteFailureThreshold = (int) CallStatsFacade.failureRateThreshold();
    this.csFailureThreshold = (int) CallStatsFacade.callCountThreshold();
    this.recentFailureThreshold = (int) CallStatsFacade.consecutiveFailureThreshold();

  }

  /**
   * Sets the trouble from the VoLTE call failure rate; with a low rate and VoWiFi turned off, it
   * also recommends turning VoWiFi on.
   *
   * @return true if a recommended action was set, false otherwise.
   */
  public boolean examineFailureRate(TroubleshooterResult result, int hc, int n) {
    // Drop percentage for call type 2 over hc calls, compared strictly against n.
    int totalCallDropPercent =
        callLogStore.callDropPercentage(2, hc, CallSession.AVERAGE);
    // A rate equal to n takes the low-rate branch.
    if (totalCallDropPercent > n) {
      result.trouble = 6;
    } else {
      result.trouble = 5;
      // With a low rate, an action is returned only when VoWiFi is supported and switched off.
      // Otherwise trouble is set and false is returned.
      if (!callDataExaminerUtils.isCallSettingEnabled(3)) {
        return false;
      }
      result.action = 9;
      result.confidence = 3;
      return true;
    }
    return false;
  }

  /**
   * Determines whether recent calls have been failing and the best troubleshooting action that a
   * given user should perform based on the current state of calling health.
   *
   * @param result output parameter that holds the diagnostic outcome and recommended action(s)
   *               for connectivity trouble with 3GPP cellular calls.
   * @return true if a diagnosis was set, false otherwise.
   */
  public boolean examineRecentFailures(TroubleshooterResult result, int hc,
      int n) {
    // The checks run in order and the first match wins. VoLTE switched off (the non-VoWiFi branch)
    // takes precedence over VoWiFi switched off. Both set confidence 3 and return true.
    if (callDataExaminerUtils.isCallSettingEnabled(2)) {
      result.action = 5;
      result.trouble = 7;
      result.confidence = 3;

    } else if (callDataExaminerUtils.isCallSettingEnabled(3)) {
      result.action = 9;
      result.trouble = 8;
      result.confidence = 3;

    } else {
      int callDropPercent =
          callLogStore.callDropPercentage(1, hc, CallSession.AVERAGE);
      int mostOccurredFailureReason =
          callLogStore.predominantFailureReason(1, hc);

      // The reason is stored even when the method goes on to return false.
      result.predominantFailureReason = mostOccurredFailureReason;
      // Reasons -1 and 0 never lead to trouble 12, however high the drop rate.
      if (mostOccurredFailureReason != -1
          && mostOccurredFailureReason != 0
          && callDropPercent > n) {
        result.trouble = 12;
        return true;
      }
      // A rate exactly equal to n, or a high rate with reason -1 or 0, sets no trouble here and
      // returns false.
      if (callDropPercent < n) {
        result.trouble = 11;
        return true;
      }
    return false;
    }
    return true;
  }

  /**
   * Throws if CallDataExaminerUtils has not been set up yet.
   */
  public CellularCallExaminer(CallDropRepository callLogStore) {
    this.callLogStore = callLogStore;
    callDataExaminerUtils = CallDataExaminerUtils.getInstance();
    this.failureRateThreshold = (int) CallStatsFacade.failureRateThreshold();
    this.volteFailureThreshold = (int) CallStatsFacade.failureRateThreshold();
    this.csFailureThreshold = (int) CallStatsFacade.callCountThreshold();
    this.recentFailureThreshold = (int) CallStatsFacade.consecutiveFailureThreshold();
  }
}
