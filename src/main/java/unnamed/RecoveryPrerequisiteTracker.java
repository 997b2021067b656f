/*
 * Queues recovery actions by RecoveryAction and releases them to RecoveryActionModule only when
 * prerequisites hold. No call may be active, and the screen must be off unless the action opts
 * out. IWLAN restart and Wi-Fi toggle also need every active subscription without IMS available
 * and some recorded phone state matching TaggedPredicate(12). The property
 * persist.radio.disable_care_prereq bypasses all checks. enqueueAction, abortAction and
 * tryEnqueueRecovery share actionsPending under the instance lock.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.telecom.TelecomManager;
import android.util.Log;

import j$.util.Collection$_EL;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class RecoveryPrerequisiteTracker {
    public static final int DEFAULT_ID = 0;

    public final Context context;
    public final Handler handler;
    private final CallDropHandler callUtils;
    private final RecoveryActionModule recoveryModule;
    private final TelecomManager telecomManager;
    /**
     * Its values are scanned with TaggedPredicate(12) when deciding whether IWLAN restart or Wi-Fi
     * toggle may run.
     */
    public final Map subscriptionStates = new HashMap();
    public final ScreenStateReceiver2 screenReceiver;
    public boolean inCall = false;
    /**
     * Starts false, so the screen counts as off until something sets this field.
     */
    boolean screenOn = false;
    /**
     * An EnumMap iterates in RecoveryAction declaration order, so pending actions are tried in
     * that order.
     */
    final Map actionsPending = new EnumMap<>(RecoveryAction.class);

    private static final PixelLogger log = PixelLogger.getInstance();

    public RecoveryPrerequisiteTracker(Context context2, Looper looper, CallDropHandler cu, TelecomManager telecomManager2, RecoveryActionModule recoveryModule2) {
        this.context = context2;
        this.callUtils = cu;
        this.telecomManager = telecomManager2;
        this.recoveryModule = recoveryModule2;
        this.handler = new Handler(looper);
        this.screenReceiver = new ScreenStateReceiver2(this);
        ConnectivityMonitorEventDispatcher.INSTANCE.addListeners(new PhoneStateAdapter(this));
        IntentFilter screenIntentFilter = new IntentFilter();
        screenIntentFilter.addAction("android.intent.action.SCREEN_OFF");
        screenIntentFilter.addAction("android.intent.action.SCREEN_ON");
        // The receiver gets this tracker and is registered for screen on and off broadcasts.
        context2.registerReceiver(this.screenReceiver, screenIntentFilter);
    }

    final synchronized void enqueueAction(RecoveryAction actionType, RecoveryActionData newData) {
        log.info("PixelCARE_PrerequisiteTracker", "enqueueAction: " + String.valueOf(actionType.name()));
        Map pendingActions = this.actionsPending;
        // An action that is already pending only absorbs the new requesters; the new timing and
        // flags are dropped and no dequeue is tried. putAll replaces whole lists per source, e.g.
        // {RADIO:[1]} merged with {RADIO:[2]} becomes {RADIO:[2]}.
        if (pendingActions.containsKey(actionType)) {
            ((PendingAction) pendingActions.get(actionType)).data.moduleSources.putAll(newData.copyModuleSources());
            return;
        }
        pendingActions.put(actionType, new PendingAction(newData));
        log.debug("PixelCARE_PrerequisiteTracker", "actionsPending: " + pendingActions.toString());
        tryEnqueueRecovery();
    }

    final synchronized void abortAction(int subId, ActionInfo actionToAbort) {
        Map pendingActions = this.actionsPending;
        RecoveryAction actionName = actionToAbort.actionName;
        // Only this subscription's request for the source is withdrawn; the PendingAction stays
        // queued even if its source map becomes empty.
        if (pendingActions.containsKey(actionName) && ((PendingAction) pendingActions.get(actionName)).data.removeModuleSource(actionToAbort.moduleSource, subId)) {
            log.info("PixelCARE_PrerequisiteTracker", "Aborted action: ".concat(String.valueOf(String.valueOf(actionToAbort))));
            log.debug("PixelCARE_PrerequisiteTracker", "actionsPending:".concat(pendingActions.toString()));
        }
    }

    public final synchronized void tryEnqueueRecovery() {
        // Any retry posted earlier is cancelled first, so at most one delayed retry is
        // outstanding.
        this.handler.removeCallbacksAndMessages("StuckRecoveryRetryToken");
        Map pendingActions = this.actionsPending;

        if (!pendingActions.isEmpty()) {
            // Call state is re-read from TelecomManager on each pass, while screenOn uses the
            // stored value.
            this.inCall = this.telecomManager.isInCall();
            log.info("PixelCARE_PrerequisiteTracker", "tryEnqueueRecovery, isInCall= " + this.inCall + ", isScreenOn= " + this.screenOn);
            Iterator iterator = pendingActions.entrySet().iterator();
            boolean actionDequeued = false;

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                Map.Entry actionEntry = (Map.Entry) iterator.next();
                RecoveryAction actionType = (RecoveryAction) actionEntry.getKey();
                PendingAction pendingAction = (PendingAction) actionEntry.getValue();
                // The property is read once per pending action, so changing it takes effect on the
                // next pass.
                boolean prereqSkip = SystemProperties.getBoolean("persist.radio.disable_care_prereq", false);

                if (prereqSkip) {
                    log.info("PixelCARE_PrerequisiteTracker", "Skipping prerequisites check for ".concat(String.valueOf(actionType.name())));
                }
                else {
                    if (this.inCall) {
                        log.info("PixelCARE_PrerequisiteTracker", "Skipping recovery due to ongoing call for ".concat(String.valueOf(actionType.name())));
                        continue;
                    }
                    else if (!pendingAction.data.ignoreScreenOffPrerequisite && this.screenOn) {
                        log.info("PixelCARE_PrerequisiteTracker", "Skipping recovery due to screen on for ".concat(String.valueOf(actionType.name())));
                        continue;
                    }
                    else {
                        if (RecoveryAction.IWLAN_RESTART.equals(actionType) || RecoveryAction.WIFI_TOGGLE.equals(actionType)) {
                            // 활성 구독 중 하나라도 IMS가 가용하면 복구를 건너뜀
                            boolean condition1 = false;
                            CallDropHandler callUtils = this.callUtils;
                            int[] activeSubscriptionIds = callUtils.subscriptionManager.getActiveSubscriptionIdList();
                            for (int activeSubId : activeSubscriptionIds) {
                                try {
                                    // A lookup that throws is logged and counts as unavailable, so
                                    // one failing subscription does not stop the scan of the
                                    // others.
                                    if (callUtils.getImsMmTelManager(activeSubId).isAvailable(1, 1)) {
                                        condition1 = true;
                                        break;
                                    }
                                } catch (RuntimeException e) {
                                    Log.i("CallUtils", SupportUtils.wrapInt(activeSubId, "subId:", ", imsManager.isAvailable() failed"), e);
                                }
                            }
                            boolean condition2 = false;

                            // The phone-state scan runs only when no subscription has IMS
                            // available; otherwise the action is skipped without it.
                            if (!condition1) {
                                condition2 = Collection$_EL.stream(this.subscriptionStates.values()).anyMatch(new TaggedPredicate(12));
                            }

                            // Proceeds only when no active subscription reports IMS available and
                            // at least one recorded phone state matches TaggedPredicate(12).
                            if (condition1 || !condition2) {
                                log.info("PixelCARE_PrerequisiteTracker", "Skipping recovery due to unsuitable conditions for " + String.valueOf(actionType.name()));
                                continue;
                            }
                        }
                    }
                }

                long startingTime = pendingAction.startingTime;
                // duration is how long the action waited since startingTime on the uptime clock,
                // e.g. 5000 to 65000 gives 60000.
                pendingAction.duration = SystemClock.uptimeMillis() - startingTime;
                RecoveryActionModule recoveryModule = this.recoveryModule;
                if (!pendingAction.data.ignoreActionTransforms) {
                    // The action with ordinal 1 may be replaced by the configured radio-toggle
                    // action. An unknown config number keeps the original action and logs a
                    // warning. Actions flagged ignoreActionTransforms are never replaced.
                    if (actionType.ordinal() == 1) {
                        int radioToggleConfig = (int) CallConfigAccessor.INSTANCE.getConfig().getRadioToggleConfig();
                        RecoveryAction toggledAction = RecoveryAction.fromNumber(radioToggleConfig);

                        if (toggledAction == null) {
                            recoveryModule.logger.warn("PixelCARE_RecoveryActionModule", SupportUtils.prefixInt(radioToggleConfig, "Unknown radio toggle config: "));
                            toggledAction = actionType;
                        } else {
                            if (actionType != toggledAction) {
                                recoveryModule.logger.debug("PixelCARE_RecoveryActionModule", "Updated recovery action " + actionType.name() + " to " + toggledAction.name());
                                actionType = toggledAction;
                            } else actionType = toggledAction;
                        }
                    }

                }

                // An action missing from the module's recoveryActions is only logged, but it is
                // still removed from the queue below like a performed one.
                if (recoveryModule.recoveryActions.containsKey(actionType)) {
                    recoveryModule.performRecoveryAction(actionType, pendingAction);
                } else {
                    recoveryModule.logger.info("PixelCARE_RecoveryActionModule", String.valueOf(actionType.name()).concat(" is invalid"));
                }

                // Removal goes through the iterator, so the remaining entries are still visited in
                // this pass.
                iterator.remove();
                log.info("PixelCARE_PrerequisiteTracker", "Enqueued to RecoveryActionModule, actionsPending: ".concat(pendingActions.toString()));
                actionDequeued = true;
            }

            // A delayed SwitchRunnable carrying the retry token is posted only when a call was
            // active and nothing was dequeued. Skips caused only by screen-on or unsuitable
            // conditions post nothing.
            if (this.inCall && !actionDequeued) {
                this.handler.postDelayed(new SwitchRunnable(this, 17), "StuckRecoveryRetryToken", 10000L);
            }
        }
    }
}
