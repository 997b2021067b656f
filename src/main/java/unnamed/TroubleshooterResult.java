/*
 * Carries one troubleshooting run's call counts and diagnosis, which examiners fill in by
 * assigning fields directly. The instance initializer sets non-zero defaults, so a result no
 * examiner touched still has defined trouble, action, confidence and call type codes. toString
 * renders these codes through name lookups.
 */
package unnamed;

/** Analysis result holder. */
public final class TroubleshooterResult {
  public int numCalls;
  public int callFailureRate;
  public int recentConsecutiveCallsFailCount;
  public int recentConsecutiveWfcFailCount;
  public int recentConsecutiveVolteFailCount;
  public int recentConsecutiveCsFailCount;
  public int predominantFailureReason;
  public int trouble;
  public int action;
  public int confidence;
  public int callTypeForMostFailures;
  public String networkId;

  {
    numCalls = 0;
    callFailureRate = 0;
    recentConsecutiveCallsFailCount = 0;
    recentConsecutiveWfcFailCount = 0;
    recentConsecutiveVolteFailCount = 0;
    recentConsecutiveCsFailCount = 0;
    // -1 marks no predominant reason; CellularCallExaminer overwrites this field and treats both
    // -1 and 0 as no usable reason.
    predominantFailureReason = -1;
    trouble = 13;
    action = 12;
    confidence = 1;
    callTypeForMostFailures = 4;
  }

  @Override
  public String toString() {
    // The version is fixed text rather than a field; networkId is quoted and prints null when no
    // SSID was set.
    return "TroubleshooterResult{"
        + "mVersion=1"
        + ", mNumCalls="
        + numCalls
        + ", mCallFailureRate="
        + callFailureRate
        + ", mRecentConsecutiveCallsFailCount="
        + recentConsecutiveCallsFailCount
        + ", mRecentConsecutiveWfcFailCount="
        + recentConsecutiveWfcFailCount
        + ", mRecentConsecutiveVolteFailCount="
        + recentConsecutiveVolteFailCount
        + ", mRecentConsecutiveCsFailCount="
        + recentConsecutiveCsFailCount
        + ", mPredominantFailureReason="
        + predominantFailureReason
        + ", mTrouble="
        + SconeUtil.describeCallDrop(trouble)
        + ", mAction="
        + SconeUtil.recoveryActionName(action)
        + ", mConfidence="
        + SconeUtil.priorityName(confidence)
        + ", mCallTypeForMostFailures="
        + ErrorLogger.callTypeToString(callTypeForMostFailures)
        + ", mNetworkId='"
        + networkId
        + '\''
        + '}';
  }
}
