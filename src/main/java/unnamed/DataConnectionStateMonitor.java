/*
 * Holds the telephony, subscription and handler objects and the shared lock used to watch one
 * subscription's data connections. DataConnectionCallback writes lastConnectionState under lock
 * and checks drop causes against rejectCauses. stopMonitoring unregisters dataConnectionCallback
 * from whichever TelephonyManager is stored in registeredTelephonyManager.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PreciseDataConnectionState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import com.google.common.collect.ImmutableSet;

/** Monitor of the data connection state and maintain related internal information. */
public final class DataConnectionStateMonitor {
  /**
   * Cause codes treated as a rejection of the connection; DataConnectionCallback looks up a
   * disconnect's last cause code here as a boxed Integer.
   */
  public static final ImmutableSet rejectCauses = ImmutableSet.of(8, 26, 27, 28, 29, 31,
      new Integer[]{32, 33, 34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 50, 51, 54, 57, 58, 59, 81, 95, 96,
          97, 98, 99, 100, 101, 111, 2034, 65535, 65536, -8, -7, 47, 68});
  public final Handler handler;
  public final CellConnectionStateListener listener;
  public final TelephonyManager telephonyManager;
  public TelephonyManager registeredTelephonyManager;
  public final SubscriptionManager subscriptionManager;
  public DataConnectionCallback dataConnectionCallback;
  public final Object lock = new Object();
  public int subscriptionId;

  public PreciseDataConnectionState lastConnectionState;

  public DataConnectionStateMonitor(Context context, Looper looper, CellConnectionStateListener listener) {
    this.handler = new Handler(looper);
    this.telephonyManager = context.getSystemService(TelephonyManager.class);
    this.subscriptionManager = context.getSystemService(SubscriptionManager.class);
    this.listener = listener;
  }

  public final void log(String msg) {
    if (DebugUtil.isDebugEnabled()) {
      synchronized (lock) {
        Log.d("DataConnectionStateMonitor" + ':' + this.subscriptionId, msg);
      }
    }
  }

  public final void stopMonitoring() {
    synchronized (lock) {
      TelephonyManager manager = registeredTelephonyManager;
      // Clearing the field after unregistering makes repeat calls do nothing.
      if (manager != null) {
        manager.unregisterTelephonyCallback(dataConnectionCallback);
        registeredTelephonyManager = null;
      }
    }
  }
}
