/*
 * Tracks which active subscription is the opportunistic CBRS one and supplies its signal and cell
 * measurements for session logging. start creates the log handler on the caller's looper and
 * registers for SIM state broadcasts delivered there. Each broadcast rescans active subscriptions
 * and, when the CBRS subscription ID changes, replaces the telephony monitor and signal-level
 * listener with ones for the new ID. The monitoring flag survives those swaps, so a
 * startMonitoring call made before a CBRS SIM appears still starts the monitor once one is found.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.List;

public final class CbrsLogManager {

  // Carrier ID of the active subscription that is not opportunistic.
  public int carrierId;

  // Subscription ID for the CBRS sub
  public int cbrsSubId;

  private final Context appContext;

  // LoggingHelperProvider to build a CbrsLoggingHelper instance.
  private final LoggingHelperProvider loggingHelperProvider;

  /**
   * Registered in start and unregistered in stop; its onReceive calls onSimStateChanged.
   */
  private final BroadcastReceiver simStateReceiver = new SimStateReceiver(this);

  private final SubscriptionManager subscriptionManager;
  /**
   * Monitor and listener are rebuilt together whenever the CBRS subscription ID changes, and stop
   * nulls both.
   */
  CbrsTelephonyMonitor signalMonitor;
  public CbrsSignalLevelListener signalListener;
  /**
   * Set by startMonitoring and cleared by stopMonitoring; it decides whether a monitor created on
   * a SIM change is started.
   */
  private boolean monitoring;
  private static final Logger logger = Logger.forClassName("com/google/android/apps/scone/cbrs/CbrsLogManager");

  /**
   * Created in start on the caller's looper and null after stop; the receiver registration and
   * each new signal listener use it.
   */
  private Handler handler;

  // Carrier ID for the active CBRS SIM, used for connection events.
  int opportunisticCarrierId;

  public CbrsLogManager(Context context, LoggingHelperProvider loggingHelperProvider) {
    super();
    this.appContext = context.getApplicationContext();
    this.loggingHelperProvider = loggingHelperProvider;
    // -1 means no CBRS subscription is known; onSimStateChanged compares against it to detect a
    // change.
    cbrsSubId = -1;
    subscriptionManager = context.getSystemService(SubscriptionManager.class);
  }

  /**
   * Prefers the cached opportunistic carrier ID. 0 (never set) and -1 (after stop) fall through to
   * the first filtered opportunistic subscription, or to 0 when that list is empty.
   */
  public final int getCarrierId2() {
    if (opportunisticCarrierId != 0 && opportunisticCarrierId != -1) {
      return opportunisticCarrierId;
    }

    List<SubscriptionInfo> subscriptions =
        CbrsUtils.getOpportunisticSubscriptionsFiltered(
            (SubscriptionManager) appContext.getSystemService(SubscriptionManager.class));

    return subscriptions.isEmpty() ? 0
        : ((SubscriptionInfo) subscriptions.get(0)).getCarrierId();
  }

  public final ColorInfo buildSignalStrengthProto() {

    if (signalMonitor == null) {
      return ColorInfo.DEFAULT_INSTANCE;
    }
    int power = 0;
    int cbrsCellSignalStrengthDbm3 = 0;
    int rssnr = 0;
    int rsrp = 0;
    int evtcat = 0;
    CellSignalStrength strength =
          CbrsTelephonyMonitor.selectCellSignalStrength(
              signalMonitor.telephonyManager.getSignalStrength());

    // With no usable cell strength, the level and all measurements stay 0, but every presence bit
    // is still set below.
    if (strength != null) {
        evtcat = strength.getLevel();

        if (signalListener != null) {
            // Side effect: the listener's level is refreshed each time this proto is built.
            signalListener.updateSignalLevel(evtcat);
        }

        // NR fills width and height from SS-RSRP and SS-RSRQ, and LTE fills blue and alpha from
        // RSRP and RSSNR; the other pair stays 0.
        if ((strength instanceof CellSignalStrengthNr)) {
            CellSignalStrengthNr nr = (CellSignalStrengthNr) strength;
            power = nr.getSsRsrp();
            cbrsCellSignalStrengthDbm3 = nr.getSsRsrq();
        } else if ((strength instanceof CellSignalStrengthLte)) {
            CellSignalStrengthLte lte = (CellSignalStrengthLte) strength;
            rsrp = lte.getRsrp();
            rssnr = lte.getRssnr();
        }
    }

        MessageBuilder builder = ColorInfo.DEFAULT_INSTANCE.createBuilder();
      int value = (CbrsLoggingHelper.toSignalLevel(evtcat) - 1);
      if (!builder.message.isMutable()) {
        builder.copyOnWrite();
      }

      ((ColorInfo) builder.message).green = value;
      // red acts as a presence mask (1 green, 2 blue, 4 alpha, 8 width, 16 height), so the built
      // proto has red 31. Example: an LTE cell ends with its RSRP in blue, its RSSNR in alpha, and
      // width and height 0.
      value = (((ColorInfo) builder.message).red | 1);
      ((ColorInfo) builder.message).red = value;
      if (!builder.message.isMutable()) {
        builder.copyOnWrite();
      }

      value = (((ColorInfo) builder.message).red | 2);
      ((ColorInfo) builder.message).red = value;
      ((ColorInfo) builder.message).blue = rsrp;
      if (!builder.message.isMutable()) {
        builder.copyOnWrite();
      }

      value = (((ColorInfo) builder.message).red | 4);
      ((ColorInfo) builder.message).red = value;
      ((ColorInfo) builder.message).alpha = rssnr;
      if (!builder.message.isMutable()) {
        builder.copyOnWrite();
      }

      value = (((ColorInfo) builder.message).red | 8);
      ((ColorInfo) builder.message).red = value;
      ((ColorInfo) builder.message).width = power;
      if (!builder.message.isMutable()) {
        builder.copyOnWrite();
      }

      value = (((ColorInfo) builder.message).red | 16);
      ((ColorInfo) builder.message).red = value;
      ((ColorInfo) builder.message).height = cbrsCellSignalStrengthDbm3;
      return (ColorInfo) builder.build();

    }


  /**
   * Reads from the monitor's own getters instead of a fresh SignalStrength and never sets green,
   * so red ends at 30 (2|4|8|16).
   */
  public final ColorInfo getCellInfoProto() {
    if (this.signalMonitor == null) {
        return ColorInfo.DEFAULT_INSTANCE;

    }
    int cellId;
    int lac;
    int cc;
    MessageBuilder builder = ColorInfo.DEFAULT_INSTANCE.createBuilder();

    int value = this.signalMonitor.getRsrp();
    if (!builder.message.isMutable()) {
        builder.copyOnWrite();
    }

    ((ColorInfo) builder.message).red = (((ColorInfo) builder.message).red | 2);
    ((ColorInfo) builder.message).blue = value;
    // cellId receives getRssnr() for alpha; lac and cc below receive getSsRsrp() and getSsRsrq()
    // for width and height.
    cellId = signalMonitor.getRssnr();

    if (!builder.message.isMutable()) {
        builder.copyOnWrite();
    }
    ((ColorInfo) builder.message).red = ((ColorInfo) builder.message).red | 4;
    ((ColorInfo) builder.message).alpha = cellId;

    lac = signalMonitor.getSsRsrp();
    if (!builder.message.isMutable()) {
        builder.copyOnWrite();
    }
    ((ColorInfo) builder.message).red = ((ColorInfo) builder.message).red | 8;
    ((ColorInfo) builder.message).width = lac;

    cc = signalMonitor.getSsRsrq();
    if (!builder.message.isMutable()) {
        builder.copyOnWrite();
    }
    ((ColorInfo) builder.message).red = ((ColorInfo) builder.message).red | 16;
    ((ColorInfo) builder.message).height = cc;

    return (ColorInfo) builder.build();
}

  public final CbrsLoggingHelper getLoggingHelper() {
    return (CbrsLoggingHelper) this.loggingHelperProvider.get();
  }

  /**
   * Precondition: start has run, since the receiver is unregistered and handler is dereferenced.
   * All three IDs drop to -1, so getCarrierId2 falls back to a subscription lookup.
   */
  public synchronized final void stop() {
    this.appContext.unregisterReceiver(this.simStateReceiver);
    this.cbrsSubId = -1;
    this.opportunisticCarrierId = -1;
    this.carrierId = -1;
    this.signalMonitor = null;
    this.signalListener = null;
    // Passing null removes every pending callback and message for this handler, including queued
    // connect and disconnect messages.
    this.handler.removeCallbacksAndMessages(null);
    this.handler = null;
  }

  public synchronized final void start( Looper looper) {
    // The handler must exist before registerReceiver, which is given it so broadcasts are
    // delivered on this looper.
    this.handler = new CbrsLogHandler(this, looper);
    IntentFilter filter = new IntentFilter("android.intent.action.SIM_STATE_CHANGED");
    Handler handler = this.handler;
    this.appContext.registerReceiver(this.simStateReceiver, filter, null, handler);
    this.handler.post(new CbrsEventTask(this, 3));
  }

  public synchronized final void onSimStateChanged() {
    List<SubscriptionInfo> subscriptions = subscriptionManager.getAvailableSubscriptionInfoList();
    if (subscriptions == null) {
        return;
    }

    // A null or empty list leaves every ID and the monitor unchanged.
    if (subscriptions.isEmpty()) {
        return;
    } else {
        int cbrsSubId = this.cbrsSubId;
        // Only active subscriptions count. With several opportunistic ones the last in the list
        // wins, and if none is active, cbrsSubId keeps its old value.
        for (SubscriptionInfo subscription : subscriptions) {
            if (subscriptionManager.isActiveSubscriptionId(subscription.getSubscriptionId())) {
                if (subscription.isOpportunistic()) {

                    this.cbrsSubId = subscription.getSubscriptionId();
                    // Keep track of the subscription's carrier ID.
                    this.opportunisticCarrierId = subscription.getCarrierId();
                } else {
                    // Keep track of the carrier ID that is not related to the opportunistic sim.
                    this.carrierId = subscription.getCarrierId();
                }
            }
        }
            ((LogContext) ((LogContext) logger.atInfo().with(LogTag.KEY, "CbrsLogManager")).withLogSite("com/google/android/apps/scone/cbrs/CbrsLogManager", "processSimStateChanged", 231, "CbrsLogManager.java")).log("oldCbrsSubId: %s cbrsSubId: %s", cbrsSubId, this.cbrsSubId);
            // Example: an old ID of -1 and an active opportunistic sub 3 replace the monitor and
            // listener with ones for 3; the old monitor is stopped first only while monitoring.
            if (this.cbrsSubId != cbrsSubId) {
                if (this.monitoring && this.signalMonitor != null) {
                    this.signalMonitor.stop();
                }
                Context context = this.appContext;
                this.signalMonitor = new CbrsTelephonyMonitor(context, this.cbrsSubId);
                this.signalListener = new CbrsSignalLevelListener(context, this.cbrsSubId, handler);
                if (this.monitoring) {
                    this.signalMonitor.start();
                }
            }
        }
    }
   public final synchronized void startMonitoring() {
   // Set even without a monitor, so one created by a later SIM change starts at once.
   this.monitoring = true;
    if (this.signalMonitor == null) {
    return;
    }
    this.signalMonitor.start();
    ((LogContext) ((LogContext) CbrsLogManager.logger.atInfo().with(LogTag.KEY, "CbrsLogManager")).withLogSite("com/google/android/apps/scone/cbrs/CbrsLogManager", "startMonitoringCbrsSignalStrength", 110, "CbrsLogManager.java")).log("Start monitoring for CBRS sub");
}

    public final synchronized void stopMonitoring() {
        // Cleared first, so a monitor created by a later SIM change is not started.
        this.monitoring = false;
        if (this.signalMonitor == null) {
            return;
        } else {
            this.signalMonitor.stop();
            ((LogContext) ((LogContext) CbrsLogManager.logger.atInfo().with(LogTag.KEY, "CbrsLogManager")).withLogSite("com/google/android/apps/scone/cbrs/CbrsLogManager", "stopMonitoringCbrsSignalStrength", 119, "CbrsLogManager.java")).log("Stop monitoring for CBRS sub");
        }
    }

}
