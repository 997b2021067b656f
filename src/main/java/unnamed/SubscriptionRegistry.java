package unnamed;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.SubscriptionManager;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The connectivity monitor's state machine controller: one SubscriptionStateMachine per
 * subscription id, the receivers and listeners that feed them, and the heartbeat alarm. All its
 * work runs on the handler of the looper it is made with.
 */
public final class SubscriptionRegistry {
    /** The controller made last; call diagnostics look their subscription's state machine up here. */
    public static SubscriptionRegistry opportunisticSubscriptions;
    /** True only while monitoring restarts because the device left idle mode. */
    public static boolean exitingIdleMode;

    public final Context context;
    public final Handler handler;
    public final mad modemSupplier;
    public final SubscriptionManager subscriptionManager;
    public final PowerManager powerManager;
    public final AlarmManager alarmManager;
    /** Posts the heartbeat task to the handler when the alarm fires. */
    public final AlarmManager.OnAlarmListener alarmListener = new AlarmCallback(this, 0);
    public final SubscriptionManager.OnSubscriptionsChangedListener subscriptionsListener =
            new SubscriptionManager.OnSubscriptionsChangedListener() {
                @Override
                public void onSubscriptionsChanged() {
                    // Nothing in the first commit tells how a state machine is made for a new
                    // subscription or dropped for a removed one.
                    throw null;
                }
            };
    public final ConcurrentHashMap<Integer, SubscriptionStateMachine> stateMachines = new ConcurrentHashMap<>();
    public final ConnectivityMonitorEventDispatcher eventDispatcher = ConnectivityMonitorEventDispatcher.INSTANCE;
    /** The default data subscription the state machines were last told of. */
    public int currentDataSubId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
    /** Registered by the start task; the service unregisters it and sets it to null. */
    public BroadcastReceiver receiver;
    public RadioIssueHandler radioIssueHandler;
    public SatisfactionListener satisfactionListener;
    public ImsTimers imsTimers;

    public SubscriptionRegistry(Context context, Looper looper, mad modemSupplier) {
        this.context = context;
        this.handler = new Handler(looper);
        this.modemSupplier = modemSupplier;
        this.subscriptionManager = context.getSystemService(SubscriptionManager.class);
        this.powerManager = context.getSystemService(PowerManager.class);
        this.alarmManager = context.getSystemService(AlarmManager.class);
        opportunisticSubscriptions = this;
    }

    /** The heartbeat alarm's period; nothing in the first commit gives its value. */
    public static long getHeartBeatIntervalMs() {
        throw null;
    }

    /** The state machine of this subscription id, or null. */
    public final SubscriptionStateMachine getStateMachine(int subId) {
        return stateMachines.get(subId);
    }

    /** Quits every state machine and forgets them. */
    public final void stopStateMachines() {
        for (SubscriptionStateMachine stateMachine : stateMachines.values()) {
            stateMachine.quit();
        }
        stateMachines.clear();
    }

    /** Called when airplane mode turns off or the device leaves idle mode. */
    public final void startMonitoring() {
        throw null;
    }

    /** Called when airplane mode turns on or the device leaves idle mode. */
    public final void stopMonitoring() {
        throw null;
    }
}
