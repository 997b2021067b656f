package unnamed;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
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
                    updateStateMachines();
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
    /** The older controller's data and service state trackers, which the older service tears down; nothing here builds them. */
    public DataLinkMonitor dataStateTracker;
    public ImsLinkMonitor serviceStateTracker;

    public SubscriptionRegistry(Context context, Looper looper, mad modemSupplier) {
        this.context = context;
        this.handler = new Handler(looper);
        this.modemSupplier = modemSupplier;
        this.subscriptionManager = context.getSystemService(SubscriptionManager.class);
        this.powerManager = context.getSystemService(PowerManager.class);
        this.alarmManager = context.getSystemService(AlarmManager.class);
        opportunisticSubscriptions = this;
    }

    /**
     * The heartbeat alarm's period: five minutes, the state machines' interval constant
     * (FiveMinuteNetworkStateTracker.intervalMillis, which nothing else reads), as long as the
     * in-service heartbeat check waits for a data connection to be stable by default. JUDGEMENT.
     */
    public static long getHeartBeatIntervalMs() {
        return FiveMinuteNetworkStateTracker.intervalMillis;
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

    /**
     * Quits and forgets the state machine of each subscription that is no longer active, then
     * makes and starts one for each active subscription that has none. A machine runs on the
     * controller's looper with the app's clock, and its Wi-Fi power optimiser stats keep their
     * totals in the store modemSupplier gives.
     */
    final void updateStateMachines() {
        Set<Integer> activeSubIds = new HashSet<>();
        List<SubscriptionInfo> infos = subscriptionManager.getActiveSubscriptionInfoList();
        if (infos != null) {
            for (SubscriptionInfo info : infos) {
                activeSubIds.add(info.getSubscriptionId());
            }
        }
        for (Integer subId : new ArrayList<>(stateMachines.keySet())) {
            if (!activeSubIds.contains(subId)) {
                stateMachines.remove(subId).quit();
            }
        }
        for (int subId : activeSubIds) {
            if (!stateMachines.containsKey(subId)) {
                Log.i("ConnectivityMonitorStateMachineController", "Creating state machine for subId " + subId);
                SubscriptionStateMachine stateMachine = new SubscriptionStateMachine(context, subId,
                        handler.getLooper(), (Clock) ServiceFactory.sharedInstance(), new CallDropHandler(context),
                        new ControllerProvider() {
                            @Override
                            public Object get() {
                                return modemSupplier.get();
                            }
                        },
                        ImsTimers.getInstance(context), context.getSystemService(TelecomManager.class));
                stateMachines.put(subId, stateMachine);
                stateMachine.start();
            }
        }
    }

    /** Called when airplane mode turns off or the device leaves idle mode. */
    public final void startMonitoring() {
        updateStateMachines();
    }

    /** Called when airplane mode turns on or the device leaves idle mode. */
    public final void stopMonitoring() {
        stopStateMachines();
    }
}
