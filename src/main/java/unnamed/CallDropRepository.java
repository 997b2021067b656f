/*
 * Reads call records from CallDataProvider through the content resolver and turns them into
 * call-drop counts, drop percentages, runs of consecutive drops, a predominant failure reason and
 * bad-quality cause flags; it also sets up a watch on the Global development-settings value. Each
 * query method stores its cursor in the shared cursor field and reads a count or rows from it, so
 * the field only ever refers to the latest query. startDevSettingsObserver keeps the observer it
 * creates in the observer field, and that makes any later call return at once.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import com.google.android.apps.scone.euicc.EuiccModemService;

/**
 * Queries the collected call data for call drop and call quality statistics, and starts the
 * Development Settings observer.
 */
public final class CallDropRepository {

  /**
   * Supplies the content resolver for every query and is the context handed to the settings
   * observer.
   */
  public final Context context;

  // Holds the last queried cursor.
  public Object cursor;

  // Holds the Development Settings observer while it is registered.
  public Object observer;

  public CallDropRepository(Context context) {
    this.context = context;
  }

  /**
   * True only when the Global development-settings value is exactly 1; a missing setting reads as
   * the default 0 and so gives false.
   */
  public static boolean isDevelopmentSettingsEnabled(Context context) {
    int val =
            Settings.Global.getInt(
                    context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
    return val == 1;
  }

  /** Starts observer for Development Settings if provisioning condition is met. */
  public final void startDevSettingsObserver () {

    // An observer already registered stops a new one here.
    if (this.observer != null) {
      return;
    }

    // If developer settings are already on, there is nothing to wait for, so no observer is
    // registered.
    if (isDevelopmentSettingsEnabled(this.context)) {
      return;
    }

    // Goes on only when EuiccFlags reports an MEP state of -1 and a developer-settings flag of 1;
    // any other value ends the call without an observer.
    if (EuiccFlags.getMepState() != -1L) {
      return;
    }

    if (EuiccFlags.getMepDeveloperSettingsFlag() != 1L) {
      return;
    }

    // The observer is stored before it is registered, so a repeated call stops at the first check
    // even if a later step throws.
    EuiccModemSettingsObserver observer = new EuiccModemSettingsObserver(this.context);

    this.observer = observer;

    Uri devSettingsUri = Settings.Global.getUriFor(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED);

    observer.registerObserver(devSettingsUri);
    android.util.Log.d(
            "SconeEuicc", "Observer registered for DEVELOPMENT_SETTINGS_ENABLED.");

    // Covers the setting turning on between the earlier check and registration: the value is read
    // again through the observer, and if it is on, the watch is dropped and the modem MEP check
    // action is started straight away.
    if (observer.isDeveloperSettingsEnabled()) {
      observer.unregisterObserver();
      android.util.Log.d("SconeEuicc", "Developer Settings enabled. Observer unregistered.");
      EuiccModemService.startModemAction(observer.context, "com.google.android.apps.scone.euicc.CHECK_MODEM_MEP");
    }
  }

  /**
   * Compares the Wi-Fi signal column for callType 3 and the cellular column otherwise; returns 0
   * when a query gives no cursor or no rows.
   */
  public final int callDropPercentage(int callType, int limit, CallSession callSession) {
    int signalLevel = callSession.signalLevel;
    int numCallDrop;
    int numCalls;
    String whereStr;
    if (callType == 3) {
      whereStr =
              ErrorLogger.intClause(
                      signalLevel, "call_issue = 'CALL_DROP' AND wifi_signal_level > ");
    } else {
      whereStr = ErrorLogger.intClause(signalLevel, "call_issue = 'CALL_DROP' AND signal_level > ");
    }
    String[] projection = new String[]{ErrorLogger.toCallTypeArg((byte) callType)};
    String limitStr = ErrorLogger.intClause(limit, "_id DESC LIMIT ");

    cursor =
            context.getContentResolver().query(CallDataProvider.countUri, projection, whereStr, null, limitStr);
    numCallDrop = cursor != null ? ((Cursor) this.cursor).getCount() : 0;

    // With no drops the percentage is 0, so the query for the total is skipped.
    if (cursor != null && numCallDrop > 0) {
      ((Cursor) this.cursor).close();
      // Count all calls whose signal level is above the given session's level.
      if (callType == 3) {
        whereStr = ErrorLogger.intClause(signalLevel, "wifi_signal_level > ");
      } else {
        whereStr = ErrorLogger.intClause(signalLevel, "signal_level > ");
      }

      cursor =
              context.getContentResolver().query(CallDataProvider.countUri, projection, whereStr, null, limitStr);
      numCalls = cursor != null ? ((Cursor) this.cursor).getCount() : 0;

      if (this.cursor != null && numCalls > 0) {
        ((Cursor) this.cursor).close();
        // Uses float division and then truncation: 3 drops out of 12 calls gives 25, and 1 out of
        // 3 gives 33.33, which is cut to 33.
        return (int) (((float) numCallDrop / numCalls) * 100);
      }
    } else if (cursor != null) {
      ((Cursor) this.cursor).close();
    }
    return 0;
  }

  /**
   * Query the database for the number of consecutive call drops within the call type parameter.
   * Consecutive call drops refers to the count of call drops that occurred right before the current
   * call, if it was disconnected.
   *
   * @param callType The call type of call failure.
   * @return The number of consecutive call drops.
   */
  public final int countConsecutiveCallDrops(int callType) {
    String whereStr = "call_type = ?";
    String[] selectionArgs = new String[]{ErrorLogger.callTypeArg(callType)};

    // Rows come newest first, and counting stops at the first row whose issue is not CALL_DROP, so
    // only the unbroken run at the top counts. Example: issues drop, drop, other, drop give 2; if
    // every row is a drop, the result is the row count.
    cursor =
            context.getContentResolver().query(CallDataProvider.callDataUri, null, whereStr, selectionArgs, "_id DESC");
    if (this.cursor != null && ((Cursor) this.cursor).getCount() > 0) {
      int counter = 0;
      ((Cursor) this.cursor).moveToFirst();
      while (!((Cursor) this.cursor).isAfterLast()) {
        // A null issue counts as not a drop; a result with no call_issue column throws here.
        String callIssue = ((Cursor) this.cursor).getString(((Cursor) this.cursor).getColumnIndexOrThrow("call_issue"));
        if ("CALL_DROP".equals(callIssue)) {
          counter++;
          ((Cursor) this.cursor).moveToNext();
        } else {
          ((Cursor) cursor).close();
          return counter;
        }
      }
      ((Cursor) this.cursor).close();
      return counter;
    } else {
      if (this.cursor != null) {
        ((Cursor) cursor).close();
      }
      return 0;
    }
  }

  /**
   * Counts CALL_DROP rows, with the call-type text as the projection and the limit text as the
   * sort order; a null cursor gives 0.
   */
  public final int countCallDrops(int callType, int limit) {
    String[] projection = new String[]{ErrorLogger.toCallTypeArg((byte) callType)};
    String limitStr = ErrorLogger.intClause(limit, "_id DESC LIMIT ");
    cursor =
            context.getContentResolver().query(CallDataProvider.countUri, projection, "call_issue = 'CALL_DROP'", null, limitStr);
    if (cursor == null) {
      return 0;
    }

    int ret = ((Cursor) this.cursor).getCount();
    ((Cursor) this.cursor).close();
    return ret;
  }

  /**
   * Unlike countCallDrops, the call-type text goes in as the selection rather than the projection,
   * and no issue filter is applied.
   */
  public final int countCalls(int callType, int limit) {
    String selection = ErrorLogger.toCallTypeArg((byte) callType);
    String limitStr = ErrorLogger.intClause(limit, "_id DESC LIMIT ");
    cursor =
            context.getContentResolver().query(CallDataProvider.countUri, null, selection, null, limitStr);
    if (cursor == null) {
      return 0;
    }

    int ret = ((Cursor) this.cursor).getCount();
    ((Cursor) this.cursor).close();
    return ret;
  }

  /**
   * Parses the first column of the first row as an int. A missing cursor, an empty result, a null
   * value or non-numeric text all give 0; Integer.parseInt throws NumberFormatException for null
   * as well as for bad text.
   */
  public final int predominantFailureReason(int callType, int limit) {
    String selection = ErrorLogger.toCallTypeArg((byte) callType);
    String limitStr = ErrorLogger.intClause(limit, "_id DESC LIMIT ");
    cursor =
            context.getContentResolver().query(CallDataProvider.failureReasonUri, null, selection, null, limitStr);
    if (cursor == null || ((Cursor) this.cursor).getCount() <= 0) {
      if (this.cursor != null) {
        ((Cursor) cursor).close();
      }
      return 0;
    }

    ((Cursor) this.cursor).moveToFirst();
    String failureReason = ((Cursor) this.cursor).getString(0);
    ((Cursor) this.cursor).close();
    try {
      return Integer.parseInt(failureReason);
    } catch (NumberFormatException e) {
      android.util.Log.i("CallDataAggregator", "predominantFailureReasonForCallType did not output an int");
      return 0;
    }
  }

  /**
   * The limit is Integer.MAX_VALUE, so in practice every row of the call data table is counted.
   */
  public final int countAllCalls() {
    cursor =
            context.getContentResolver().query(CallDataProvider.callDataUri, null, null, null, "_id DESC LIMIT 2147483647");

    if (this.cursor == null) {
      return 0;
    }

    int count = ((Cursor) this.cursor).getCount();
    ((Cursor) this.cursor).close();

    return count;
  }

  /**
   * count is set to the number of matching rows, and each row's cause code for the chosen side (rx
   * when isRx, otherwise tx) adds flags: 2, 4, 8, 16 and 32 from the five CallDataRecord checks in
   * order. Example: a cause that passes hasBadSignal and hasPacketLoss adds 4 and 16.
   */
  public final CallQualityStats2 getBadQualityCauses(int callType, boolean isRx) {
    CallQualityStats2 qualityCauses = new CallQualityStats2((byte[]) null);

    try {
      String whereStr;
      if (isRx) {
        whereStr = ErrorLogger.prefixClause("rx_bad_quality_cause != 0", "is_bad_quality = 1 AND ");
      } else {
        whereStr = ErrorLogger.prefixClause("tx_bad_quality_cause != 0", "is_bad_quality = 1 AND ");
      }
      String[] projection = new String[]{ErrorLogger.toCallTypeArg((byte) callType), "rx_bad_quality_cause", "tx_bad_quality_cause"};
      String limitStr = ErrorLogger.intClause(Integer.MAX_VALUE, "_id DESC LIMIT ");
      cursor =
              context.getContentResolver().query(CallDataProvider.countUri, projection, whereStr, null, limitStr);
      // A null cursor returns the empty stats; the finally block still runs but has nothing to
      // close.
      if (cursor == null) {
        return qualityCauses;
      }

      qualityCauses.count = ((Cursor) this.cursor).getCount();

      for (((Cursor) this.cursor).moveToFirst(); !((Cursor) this.cursor).isAfterLast(); ((Cursor) this.cursor).moveToNext()) {
        String causeStr;
        if (isRx) {
          causeStr = ((Cursor) this.cursor).getString(((Cursor) this.cursor).getColumnIndexOrThrow("rx_bad_quality_cause"));
        } else {
          causeStr = ((Cursor) this.cursor).getString(((Cursor) this.cursor).getColumnIndexOrThrow("tx_bad_quality_cause"));
        }
        // Null or empty cause text adds no flag; non-numeric text throws out of the loop, keeps
        // the flags gathered so far, and is logged by the catch.
        if (causeStr != null && !causeStr.isEmpty()) {
          int cause = Integer.parseInt(causeStr);
          if (CallDataRecord.hasNoMediaData(cause)) {
            qualityCauses.addFlag(2);
          }
          if (CallDataRecord.hasBadSignal(cause)) {
            qualityCauses.addFlag(4);
          }
          if (CallDataRecord.hasPacketDelay(cause)) {
            qualityCauses.addFlag(8);
          }
          if (CallDataRecord.hasPacketLoss(cause)) {
            qualityCauses.addFlag(16);
          }
          if (CallDataRecord.hasPacketInactive(cause)) {
            qualityCauses.addFlag(32);
          }
        }
      }
    } catch (Exception e) {
      android.util.Log.i("CallDataAggregator", "Can't query the number of Bad Quality Calls Rx/Tx Cause", e);
    } finally {
      // Also runs after the early return and after a caught exception.
      if (cursor != null) {
        ((Cursor) this.cursor).close();
      }
    }

    return qualityCauses;
  }

  public CallDropRepository(Context context, byte[] unused) {
    this.context = context;
  }
}
