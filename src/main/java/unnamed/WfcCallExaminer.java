package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.telephony.ims.ImsMmTelManager;
import android.util.Log;

/** Examines failures of Wifi Calling calls. */
public final class WfcCallExaminer {

  int failureRateThreshold;
  int failureRateFallbackThreshold;
  int callCountThreshold;
  int consecutiveFailureThreshold;
  public final CallDataExaminerUtils callDataExaminerUtils;
  public final CallDropRepository callLogStore;
  private final ImsMmTelManager imsManager;

  public WfcCallExaminer(CallDropRepository callLogStore, ImsMmTelManager imsManager) {
    // These literals hold only until the CallStatsFacade values below replace them.
    this.failureRateThreshold = 30;
    this.failureRateFallbackThreshold = 30;
    this.callCountThreshold = 20;
    this.consecutiveFailureThreshold = 5;
    this.callLogStore = callLogStore;
    this.imsManager = imsManager;
    callDataExaminerUtils = CallDataExaminerUtils.getInstance();
    this.failureRateThreshold = (int) CallStatsFacade.failureRateThreshold();
    this.failureRateFallbackThreshold = (int) CallStatsFacade.failureRateThreshold();
    this.callCountThreshold = (int) CallStatsFacade.callCountThreshold();
    this.consecutiveFailureThreshold = (int) CallStatsFacade.consecutiveFailureThreshold();
  }

  /**
   * Sets the recommended action depending on the current "wifi calling mode" (VoWiFi
   * preference).
   *
   * @param result output parameter that holds the diagnostic outcome and recommended action(s)
   *     for connectivity trouble with Wifi Calling.
   */
  private void setVoWifiModeResult(TroubleshooterResult result) {
    // Any mode other than cellular preferred gives action 3, and cellular preferred gives action
    // 10. If the query throws, result.action keeps its previous value.
    try {
      if (imsManager.getVoWiFiModeSetting() != ImsMmTelManager.WIFI_MODE_CELLULAR_PREFERRED) {
        result.action = 3;
      } else {
        result.action = 10;
      }
    } catch (Exception e) {
      Log.i("WfcCallExaminer", "imsManager.getVoWiFiModeSetting() failed", e);
    }
  }

  /**
   * Examines WFC call failure percentages for Wifi SSIDs. If a Wifi SSID exceeds call failure
   * threshold, appropriate troubleshooting results are set.
   *
   * @param result output parameter that holds the diagnostic outcome and recommended action(s)
   *     for connectivity trouble with Wifi Calling.
   * @return true if the examination of WFC calls have concluded with a diagnosis, false otherwise.
   */
  public boolean examineWfcCalls(
      TroubleshooterResult result, int numCalls, int failureRateThresh) {
    int wfcCallFailPercent =
        callLogStore.callDropPercentage(3, numCalls, CallSession.AVERAGE);
    // Only a rate strictly below failureRateThresh counts as healthy. That is the only path that
    // returns false.
    if (wfcCallFailPercent < failureRateThresh) {
      result.trouble = 1;
    } else {
      // Looks up the SSID with the most failures and its share of recent VoWiFi calls
      String sortOrder = "_id DESC LIMIT " + numCalls;
      Context context = callLogStore.context;
      callLogStore.cursor =
          context.getContentResolver()
              .query(CallDataUris.ssidUri, null, null, null, sortOrder);
      Object ssidCursor = callLogStore.cursor;
      WfcCallSummary wfcCallSummary = null;
      if (ssidCursor != null && ((Cursor) ssidCursor).getCount() > 0) {
        ((Cursor) callLogStore.cursor).moveToFirst();
        // The first row is taken as the SSID with the most failures. Column 0 is the SSID and
        // column 1 is its failure count as text. A non-numeric count throws NumberFormatException
        // out of this method.
        String ssid = ((Cursor) callLogStore.cursor).getString(0);
        int failedCalls = Integer.parseInt(((Cursor) callLogStore.cursor).getString(1));
        WfcCallSummary summary = new WfcCallSummary();
        summary.ssid = ssid;
        ((Cursor) callLogStore.cursor).close();
        String[] projection = null;
        // sqlEscapeString quotes the SSID. String.valueOf turns a null SSID into the text null.
        String selection = "call_type = 'VOWIFI' AND ssid = "
            + DatabaseUtils.sqlEscapeString(String.valueOf(ssid));
        callLogStore.cursor =
            context.getContentResolver()
                .query(CallDataUris.callDataUri, projection, selection, null, sortOrder);
        Object callsCursor = callLogStore.cursor;
        if (callsCursor != null && ((Cursor) callsCursor).getCount() > 0) {
          ((Cursor) callLogStore.cursor).moveToFirst();
          int count = ((Cursor) callLogStore.cursor).getCount();
          summary.callCount = count;
          if (count > 0) {
            // For example, 6 failures over 20 VoWiFi calls on that SSID gives 30. count is always
            // positive here because of the check above.
            summary.failurePercentage = (int) ((float) failedCalls / count * 100.0F);
          }
          ((Cursor) callLogStore.cursor).close();
          wfcCallSummary = summary;
        } else {
          Object emptyCursor = callLogStore.cursor;
          if (emptyCursor != null) {
            ((Cursor) emptyCursor).close();
          }
        }
      } else {
        Object emptyCursor = callLogStore.cursor;
        if (emptyCursor != null) {
          ((Cursor) emptyCursor).close();
        }
      }
      // Three tiers using integer halves and quarters. With numCalls
      // 20 and threshold 30, the tiers need at least 20 calls and over 30%, more than 10 calls
      // and over 15%, or more than 5 calls and over 7%. They give confidence 3, 2 and 1.
      if (wfcCallSummary != null
          && wfcCallSummary.callCount >= numCalls
          && wfcCallSummary.failurePercentage > this.failureRateThreshold) {
        setVoWifiModeResult(result);

        // Sets ssid with maximum call drop
        result.networkId = (String) wfcCallSummary.ssid;
        result.confidence = 3;
        result.trouble = 2;
        return true;

        /* Fewer calls with a proportionally lower failure rate still point to the SSID, with
         * lower confidence. */
      }
      if (wfcCallSummary != null
          && wfcCallSummary.callCount > numCalls / 2
          && wfcCallSummary.failurePercentage > this.failureRateThreshold / 2) {
        setVoWifiModeResult(result);

        // Sets ssid with maximum call drop
        result.networkId = (String) wfcCallSummary.ssid;
        result.confidence = 2;
        result.trouble = 2;
        return true;
      }
      if (wfcCallSummary != null
          && wfcCallSummary.callCount > (numCalls / 4)
          && wfcCallSummary.failurePercentage > this.failureRateThreshold / 4) {
        setVoWifiModeResult(result);

        // Sets ssid with maximum call drop
        result.networkId = (String) wfcCallSummary.ssid;
        result.confidence = 1;
        result.trouble = 2;
        return true;
      }
      // No single SSID stood out, so the failures are reported without a networkId.
      result.trouble = 4;

      // Known failure reasons get a fixed action; otherwise it follows the VoWiFi mode
      int wfcFailureReason =
          callLogStore.predominantFailureReason(3, numCalls);
      int[] failureReasonsArray = {1300, 1400, 1401, 1402};
      boolean knownFailureReason = false;
      for (int knownReason : failureReasonsArray) {
        if (wfcFailureReason == knownReason) {
          result.action = 10;
          knownFailureReason = true;
          break;
        }
      }
      if (!knownFailureReason) {
        setVoWifiModeResult(result);
      }
      // This path always ends with confidence 3 and true, whatever the failure reason.
      result.confidence = 3;

      return true;
    }
    return false;
  }
}
