package unnamed;

import android.database.Cursor;
import android.telephony.SubscriptionManager;
import android.telephony.ims.ImsMmTelManager;
import android.util.Log;

/** Provides common utility methods for examiners. */
public final class CallDataExaminerUtils {
  private static final String TAG = "CallDataExaminerUtils";
  private final int defaultVoiceSubId;
  final CallDropRepository callLogStore;
  final ImsMmTelManager imsManager;
  final CallDropHandler imsSettings;

  public static final Object lock = new Object();
  public static CallDataExaminerUtils instance;

  /**
   * Throws NullPointerException until a CallDataExaminerUtils has been stored in instance. The
   * field is read under lock, so code that sets it should hold the same lock.
   */
  public static CallDataExaminerUtils getInstance() {
    synchronized (lock) {
      CallDataExaminerUtils current = instance;
      if (current == null) {
        throw new NullPointerException("CallDataExaminerUtils not instantiated");
      }
      return current;
    }
  }

  public CallDataExaminerUtils(
      CallDropRepository callLogStore, ImsMmTelManager imsManager, CallDropHandler imsSettings) {
    this.callLogStore = callLogStore;
    this.imsManager = imsManager;
    this.imsSettings = imsSettings;
    // The default voice subscription is read once here. If the default changes later, this object
    // still checks the subscription that was default when it was built.
    this.defaultVoiceSubId = SubscriptionManager.getDefaultVoiceSubscriptionId();
  }

  /**
   * Determines whether the "call setting" for the given call type is supported but currently
   * turned off by the user.
   *
   * @param callType the type of the call app wants to evaluate (3 is VoWiFi).
   * @return true if the "call setting" for the given call type is available but turned off, false
   *     otherwise.
   */
  public boolean isCallSettingEnabled(int callType) {
    // Without an ImsMmTelManager, every call type reports false.
    if (imsManager == null) return false;

    // Only 3 selects the VoWiFi check. Every other callType, including unknown values, is checked
    // against the VoLTE and advanced calling settings.
    switch (callType) {
      case 3: // VoWiFi
        try {
          // The carrier support check runs first, and the && stops there if it fails. Any
          // exception from either check is logged and turned into false.
          return imsSettings.isVoWifiEnabledForCarrier(defaultVoiceSubId)
              && !imsManager.isVoWiFiSettingEnabled();
        } catch (Exception e) {
          Log.i(TAG, "imsManager.isVoWiFiSettingEnabled() failed", e);
          return false;
        }
      default:
        try {
          return imsSettings.isVolteEnabled(defaultVoiceSubId)
              && imsSettings.isVolteProvisioned(defaultVoiceSubId)
              && !imsManager.isAdvancedCallingSettingEnabled();
        } catch (Exception e) {
          Log.i(TAG, "imsManager.isAdvancedCallingSettingEnabled() failed", e);
          return false;
        }
    }
  }

  /**
   * Evaluates the failure rate percentage for the given number of calls and checks whether it is
   * less than the targeted threshold value. Too few recorded calls also count as below threshold.
   *
   * @param callType        the type of the call app wants to evaluate.
   * @param call            the number of calls app wants to evaluate.
   * @param threshold       the threshold for call failure, in percent.
   * @return true if the failure rate is less than the targeted threshold value, false otherwise.
   */
  public boolean isCallFailureRateBelowThreshold(int callType, int call,
      int threshold) {
    // If fewer than call calls of this type are recorded, there is too little data to judge. That
    // case is reported as below threshold.
    int numCalls = callLogStore.countCalls(callType, call * 5);
    if (numCalls < call) {
      return true;
    }

    String[] projection = {ErrorLogger.toCallTypeArg((byte) callType)};
    // The LIMIT is added to the sort order, so only the newest call rows are read.
    String sortOrder = "_id DESC LIMIT " + call;
    callLogStore.cursor =
        callLogStore.context.getContentResolver()
            .query(CallDataProvider.countUri, projection, null, null, sortOrder);
    Object cursor = callLogStore.cursor;
    int failurePercentage;
    // A null or empty cursor counts as 0% failure. That returns true unless threshold is 0 or
    // negative.
    if (cursor != null && ((Cursor) cursor).getCount() > 0) {
      int count = ((Cursor) callLogStore.cursor).getCount();
      int failedCalls = callLogStore.countCallDrops(callType, call);
      ((Cursor) callLogStore.cursor).close();
      // Float division, then truncation. For example, 3 failed out of 20 rows gives 15, and 2 out
      // of 3 gives 66.
      failurePercentage = (int) ((float) failedCalls / count * 100.0F);
    } else {
      Object emptyCursor = callLogStore.cursor;
      if (emptyCursor != null) {
        ((Cursor) emptyCursor).close();
      }
      failurePercentage = 0;
    }
    // A rate equal to the threshold does not count as below it.
    if (failurePercentage >= threshold) {
      return false;
    }

    return true;
  }
}
