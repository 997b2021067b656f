/*
 * Holds recovery actions until conditions allow them to run, then hands them to
 * RecoveryActionModule. enqueueAction adds an entry, or merges into an existing one, keyed by
 * RecoveryAction and triggers tryEnqueueRecovery. abortAction removes one module source and
 * subscription from an entry. tryEnqueueRecovery also runs on SCREEN_OFF through
 * ScreenStateReceiver and on radio link changes through PhoneStateAdapter. When a call blocks
 * every action, it posts a delayed BackgroundTask. Dispatched actions leave pendingActions, and
 * blocked ones wait for the next attempt.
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
import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public final class PrerequisiteTracker {
    public static final PixelLogger logger = PixelLogger.getInstance();
    /**
     * The latest int from onPhoneStateChanged for each subscription id; read only for the
     * IWLAN_RESTART and WIFI_TOGGLE prerequisites.
     */
    public final Map slotsBySubId = new HashMap();
    private final CallDropHandler imsHelper;
    /**
     * Refreshed from TelecomManager at the start of every non-empty tryEnqueueRecovery;
     * PhoneStateAdapter clears it on radio link changes.
     */
    public boolean inCall = false;
    private final TelecomManager telecomManager;
    private final RecoveryActionModule recoveryModule;
    public final Handler handler;
    public final Context context;
    public final ScreenStateReceiver screenReceiver;
    /**
     * Starts false, so the screen counts as off until the first SCREEN_ON broadcast arrives.
     */
    boolean screenOn = false;
    /**
     * Holds at most one entry per RecoveryAction; its startingTime is the time of the first
     * enqueue.
     */
    final ConcurrentMap pendingActions = new ConcurrentHashMap();

    public PrerequisiteTracker(Context context, Looper looper, CallDropHandler imsHelper, TelecomManager telecomManager, RecoveryActionModule recoveryModule) {
        this.context = context;
        this.imsHelper = imsHelper;
        this.telecomManager = telecomManager;
        this.recoveryModule = recoveryModule;
        // Created before either registration below, because a callback can reach
        // tryEnqueueRecovery, which uses the handler, as soon as listeners are registered.
        this.handler = new Handler(looper);
        this.screenReceiver = new ScreenStateReceiver(this);
        ConnectivityMonitorEventDispatcher.INSTANCE.addListeners(new PhoneStateAdapter(this));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        context.registerReceiver(this.screenReceiver, intentFilter);
    }

    final synchronized void enqueueAction(RecoveryAction recoveryTrigger, QueuedActionData queuedActionData) {
        logger.info("PixelCARE_PrerequisiteTracker", "enqueueAction: ".concat(String.valueOf(recoveryTrigger.name())));
        ConcurrentMap concurrentMap = this.pendingActions;
        // A duplicate action only merges its source slots into the existing entry. The entry keeps
        // its startingTime and its QueuedActionData flags, and no new attempt is made.
        if (concurrentMap.containsKey(recoveryTrigger)) {
            ((PendingAction) concurrentMap.get(recoveryTrigger)).actionData.sourceSlots.putAll(queuedActionData.getSourceSlotsCopy());
        } else {
            concurrentMap.put(recoveryTrigger, new PendingAction(queuedActionData));
            logger.debug("PixelCARE_PrerequisiteTracker", "actionsPending: ".concat(concurrentMap.toString()));
            // Only a newly added action triggers an immediate attempt.
            tryEnqueueRecovery();
        }
    }

    final synchronized void abortAction(int subId, ActionInfo actionToAbort) {
        ConcurrentMap concurrentMap = this.pendingActions;
        RecoveryAction actionName = actionToAbort.actionName;
        // Logs only when the source and subId pair was present and removed; the PendingAction
        // itself stays in pendingActions.
        if (concurrentMap.containsKey(actionName) && ((PendingAction) concurrentMap.get(actionName)).actionData.removeSourceSlot(actionToAbort.moduleSource, subId)) {
            logger.info("PixelCARE_PrerequisiteTracker", "Aborted action: ".concat(String.valueOf(actionToAbort)));
            logger.debug("PixelCARE_PrerequisiteTracker", "actionsPending:".concat(concurrentMap.toString()));
        }
    }

    public final synchronized void tryEnqueueRecovery() {
        // Cancels any pending delayed retry first, so at most one is outstanding; an empty queue
        // leaves none scheduled.
        this.handler.removeCallbacksAndMessages("StuckRecoveryRetryToken");
        ConcurrentMap concurrentMap = this.pendingActions;
        if (!concurrentMap.isEmpty()) {
            boolean isInCall = this.telecomManager.isInCall();
            this.inCall = isInCall;
            logger.info("PixelCARE_PrerequisiteTracker", "tryEnqueueRecovery, isInCall= " + isInCall + ", isScreenOn= " + this.screenOn);
            Iterator it = concurrentMap.entrySet().iterator();
            boolean anyEnqueued = false;
            outer:
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                RecoveryAction recoveryTrigger = (RecoveryAction) entry.getKey();
                PendingAction pendingAction = (PendingAction) entry.getValue();
                // When true, this system property skips the call, screen and IMS checks for every
                // action.
                if (SystemProperties.getBoolean("persist.radio.disable_care_prereq", false)) {
                    logger.info("PixelCARE_PrerequisiteTracker", "Skipping prerequisites check for ".concat(String.valueOf(recoveryTrigger.name())));
                } else {
                    if (this.inCall) {
                        logger.info("PixelCARE_PrerequisiteTracker", "Skipping recovery due to ongoing call for ".concat(String.valueOf(recoveryTrigger.name())));
                        continue;
                    }
                    // A screen that is on blocks the action unless its data allows running with
                    // the screen on. Such skips wait for the next SCREEN_OFF, not for the timed
                    // retry.
                    if (!pendingAction.actionData.ignoreScreenOffPrerequisite && this.screenOn) {
                        logger.info("PixelCARE_PrerequisiteTracker", "Skipping recovery due to screen on for ".concat(String.valueOf(recoveryTrigger.name())));
                        continue;
                    }
                    // Example with subscription ids [3, 5]: if 3 reports unavailable and 5 throws,
                    // both count as unavailable and the slotsBySubId match decides. If either
                    // reports available, the action is skipped.
                    if (RecoveryAction.IWLAN_RESTART.equals(recoveryTrigger) || RecoveryAction.WIFI_TOGGLE.equals(recoveryTrigger)) {
                        CallDropHandler callDropHandler = this.imsHelper;
                        int[] activeSubscriptionIdList = callDropHandler.subscriptionManager.getActiveSubscriptionIdList();
                        int length = activeSubscriptionIdList.length;
                        int i = 0;
                        // Proceeds only when no subscription reports IMS availability and a tracked state matches
                        while (true) {
                            if (i < length) {
                                int subId = activeSubscriptionIdList[i];
                                try {
                                    if (!callDropHandler.getImsMmTelManager(subId).isAvailable(1, 1)) {
                                        i++;
                                        continue;
                                    }
                                } catch (RuntimeException e) {
                                    Log.i("CallUtils", ProtoEnums.formatWithId(subId, "subId:", ", imsManager.isAvailable() failed"), e);
                                    i++;
                                    continue;
                                }
                            } else if (Collection$_EL.stream(this.slotsBySubId.values()).anyMatch(new TaggedPredicate(12))) {
                                break;
                            }
                            logger.info("PixelCARE_PrerequisiteTracker", "Skipping recovery due to unsuitable conditions for ".concat(String.valueOf(recoveryTrigger.name())));
                            continue outer;
                        }
                    }
                }
                // Time the action spent waiting, from its first enqueue to dispatch.
                pendingAction.duration = SystemClock.uptimeMillis() - pendingAction.startingTime;
                RecoveryActionModule recoveryActionModule = this.recoveryModule;
                transform:
                {
                    // Transforms apply unless the entry opts out. Only the action with ordinal 1
                    // is replaced, by the action whose number is held in the radioToggleConfig
                    // setting.
                    if (!pendingAction.actionData.ignoreActionTransforms) {
                        RecoveryAction transformed;
                        if (recoveryTrigger.ordinal() != 1) {
                            transformed = recoveryTrigger;
                        } else {
                            int radioToggleConfig = (int) CallStatsFacade.INSTANCE.getSettings().radioToggleConfig();
                            transformed = RecoveryAction.forNumber(radioToggleConfig);
                            if (transformed == null) {
                                RecoveryActionModule.logger.warn("PixelCARE_RecoveryActionModule", ProtoEnums.appendNumber(radioToggleConfig, "Unknown radio toggle config: "));
                                // An unknown config number logs a warning and keeps the original
                                // action.
                                break transform;
                            }
                        }
                        if (recoveryTrigger != transformed) {
                            RecoveryActionModule.logger.debug("PixelCARE_RecoveryActionModule", "Updated recovery action " + recoveryTrigger.name() + " to " + transformed.name());
                        }
                        recoveryTrigger = transformed;
                    }
                }
                // An action with no handler in the module is logged as invalid, yet it is still
                // removed from the queue below, so it is dropped.
                if (!recoveryActionModule.recoveryActions.containsKey(recoveryTrigger)) {
                    RecoveryActionModule.logger.info("PixelCARE_RecoveryActionModule", String.valueOf(recoveryTrigger.name()).concat(" is invalid"));
                } else {
                    recoveryActionModule.performRecoveryAction(recoveryTrigger, pendingAction);
                }
                // Removing through the ConcurrentHashMap iterator deletes the entry in place; only
                // dispatched or invalid actions reach this line.
                it.remove();
                logger.info("PixelCARE_PrerequisiteTracker", "Enqueued to RecoveryActionModule, actionsPending: ".concat(this.pendingActions.toString()));
                anyEnqueued = true;
            }
            // A retry task is posted under the token after 10 s only when a call is ongoing and
            // nothing was dispatched in this round; screen or IMS skips schedule nothing.
            if (this.inCall && !anyEnqueued) {
                this.handler.postDelayed(new BackgroundTask(this, 20), "StuckRecoveryRetryToken", 10000L);
            }
        }
    }
}
