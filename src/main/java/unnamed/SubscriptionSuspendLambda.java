/*
 * Runs one of twelve short subscription-scoped jobs as a two-argument suspend lambda, with the job
 * chosen by an integer variant and run against a receiver object and a subscription id. A
 * constructor fixes the receiver, the id and the variant. create copies those three into a fresh
 * instance bound to a completion, and invoke calls create and then invokeSuspend with Unit.
 * invokeSuspend switches on the variant to do the work. The jobs cover carrier-settings OTA
 * queries and triggers through a content provider, closing a call notification, voice service
 * state and IMS reset, and opportunistic-subscription lookups and changes.
 */
package unnamed;

import android.os.Bundle;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is the object each branch casts to and calls into, and its runtime type must match the
     * variant. Variants 0 and 2 expect CarrierSettingsUpdaterImpl, 1 DiagnosticMonitor, 3 and 4
     * VoiceRecoveryService, 5 DefaultDataSwitchNotifier, 6 to 10 OpportunisticSubscriptionManager,
     * and any other value PrivateNetworkManager. A mismatch makes the cast throw
     * ClassCastException.
     */
    final Object receiver;
    /**
     * Subscription id that every branch acts on; create copies it unchanged into each new
     * instance.
     */
    final int subId;
    /**
     * Selects the branch in invoke, invokeSuspend and create. Values 0 to 10 have their own cases,
     * and anything else falls to the PrivateNetworkManager lookup.
     */
    private final int variant;

    /**
     * Every constructor stores the same three fields and passes arity 2 to SuspendLambda. The
     * overloads differ only in receiver type and parameter list, so the one create picks changes
     * only the static type checked at the call. create uses this one for variant 0.
     */
    public SubscriptionSuspendLambda(int subId, CarrierSettingsUpdaterImpl carrierSettingsUpdaterImpl, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.subId = subId;
        this.receiver = carrierSettingsUpdaterImpl;
    }

    /**
     * Used by create for variant 2; the array argument is not stored.
     */
    public SubscriptionSuspendLambda(int subId, CarrierSettingsUpdaterImpl carrierSettingsUpdaterImpl, Continuation continuation, int variant, byte[] marker) {
        super(2, continuation);
        this.variant = variant;
        this.subId = subId;
        this.receiver = carrierSettingsUpdaterImpl;
    }

    /**
     * Used by create for variant 4, the IMS reset.
     */
    public SubscriptionSuspendLambda(int subId, VoiceRecoveryService voiceRecoveryService, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.subId = subId;
        this.receiver = voiceRecoveryService;
    }

    /**
     * Receiver-first order; create uses it for variant 3, the service-state check.
     */
    public SubscriptionSuspendLambda(VoiceRecoveryService voiceRecoveryService, int subId, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = voiceRecoveryService;
        this.subId = subId;
    }

    /**
     * Used by create for variant 5.
     */
    public SubscriptionSuspendLambda(DefaultDataSwitchNotifier defaultDataSwitchNotifier, int subId, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = defaultDataSwitchNotifier;
        this.subId = subId;
    }

    /**
     * Used by create for variant 1, the notification close.
     */
    public SubscriptionSuspendLambda(int subId, DiagnosticMonitor diagnosticMonitor, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.subId = subId;
        this.receiver = diagnosticMonitor;
    }

    /**
     * Used by create for every variant outside 0 to 10, always rebuilding as variant 11.
     */
    public SubscriptionSuspendLambda(PrivateNetworkManager privateNetworkManager, int subId, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = privateNetworkManager;
        this.subId = subId;
    }

    /**
     * Used by create for variant 6.
     */
    public SubscriptionSuspendLambda(OpportunisticSubscriptionManager opportunisticSubscriptionManager, int subId, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = opportunisticSubscriptionManager;
        this.subId = subId;
    }

    /**
     * Used by create for variant 7.
     */
    public SubscriptionSuspendLambda(OpportunisticSubscriptionManager opportunisticSubscriptionManager, int subId, Continuation continuation, int variant, byte[] marker) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = opportunisticSubscriptionManager;
        this.subId = subId;
    }

    /**
     * Used by create for variant 8.
     */
    public SubscriptionSuspendLambda(OpportunisticSubscriptionManager opportunisticSubscriptionManager, int subId, Continuation continuation, int variant, char[] marker) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = opportunisticSubscriptionManager;
        this.subId = subId;
    }

    /**
     * Used by create for variant 10.
     */
    public SubscriptionSuspendLambda(OpportunisticSubscriptionManager opportunisticSubscriptionManager, int subId, Continuation continuation, int variant, int[] marker) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = opportunisticSubscriptionManager;
        this.subId = subId;
    }

    /**
     * Used by create for variant 9.
     */
    public SubscriptionSuspendLambda(OpportunisticSubscriptionManager opportunisticSubscriptionManager, int subId, Continuation continuation, int variant, short[] marker) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = opportunisticSubscriptionManager;
        this.subId = subId;
    }

    /**
     * scope is cast to CoroutineScope, and the cast throws if it is anything else, but create
     * never reads it. Every branch, whatever the variant, builds a new instance through create and
     * starts it by passing Unit. This object therefore acts as a template, and its own state is
     * never resumed.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.variant) {
            case 0: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation<?>) completion);
                Unit unit = Unit.INSTANCE;
                return ((SubscriptionSuspendLambda) continuation).invokeSuspend(unit);
            }
            case 1: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation<?>) completion);
                Unit unit = Unit.INSTANCE;
                return ((SubscriptionSuspendLambda) continuation).invokeSuspend(unit);
            }
            case 2: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation<?>) completion);
                Unit unit = Unit.INSTANCE;
                return ((SubscriptionSuspendLambda) continuation).invokeSuspend(unit);
            }
            case 3: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation<?>) completion);
                Unit unit = Unit.INSTANCE;
                return ((SubscriptionSuspendLambda) continuation).invokeSuspend(unit);
            }
            case 4: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation<?>) completion);
                Unit unit = Unit.INSTANCE;
                return ((SubscriptionSuspendLambda) continuation).invokeSuspend(unit);
            }
            case 5: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation<?>) completion);
                Unit unit = Unit.INSTANCE;
                return ((SubscriptionSuspendLambda) continuation).invokeSuspend(unit);
            }
            case 6: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation<?>) completion);
                Unit unit = Unit.INSTANCE;
                return ((SubscriptionSuspendLambda) continuation).invokeSuspend(unit);
            }
            case 7: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation<?>) completion);
                Unit unit = Unit.INSTANCE;
                return ((SubscriptionSuspendLambda) continuation).invokeSuspend(unit);
            }
            case 8: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation<?>) completion);
                Unit unit = Unit.INSTANCE;
                return ((SubscriptionSuspendLambda) continuation).invokeSuspend(unit);
            }
            case 9: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation<?>) completion);
                Unit unit = Unit.INSTANCE;
                return ((SubscriptionSuspendLambda) continuation).invokeSuspend(unit);
            }
            case 10: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation<?>) completion);
                Unit unit = Unit.INSTANCE;
                return ((SubscriptionSuspendLambda) continuation).invokeSuspend(unit);
            }
            default: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation<?>) completion);
                Unit unit = Unit.INSTANCE;
                return ((SubscriptionSuspendLambda) continuation).invokeSuspend(unit);
            }
        }
    }

    /**
     * Returns the branch's value directly: Boolean, Unit, SubscriptionInfo, null, or whatever the
     * called API returns. No branch suspends. Each branch first calls ResultKt.throwOnFailure, so
     * a failed resumption value is rethrown before any work starts.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        // Shared by variant 10 and the default branch; it stays null when no subscription matches.
        Object found = null;
        // Result for variant 3; it starts true and is cleared when the state is missing or not in
        // service.
        boolean inService = true;
        // Result for variants 0 and 2; it stays false when the provider replies null or throws.
        boolean otaResult = false;
        switch (variant) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    // Calls the provider with method is_ota_pending and the sub id in the extras.
                    // A null reply keeps the answer false. Any exception is logged as severe and
                    // also yields false instead of propagating.
                    Bundle bundle = new Bundle();
                    bundle.putInt("sub_id", this.subId);
                    Bundle reply = ((CarrierSettingsUpdaterImpl) this.receiver).context.getContentResolver().call(OtaContract.CONTENT_URI, "is_ota_pending", null, bundle);
                    if (reply != null) {
                        otaResult = reply.getBoolean("is_ota_pending", false);
                    }
                } catch (Exception e) {
                    ((LogRecord) ((LogRecord) CarrierSettingsUpdaterImpl.logger.atSevere()).withCause(e).at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/CarrierSettingsUpdaterImpl$isOtaPending$2", "invokeSuspend", 41, "CarrierSettingsUpdaterImpl.kt")).log("Exception checking OTA pending status for subId: %d", this.subId);
                }
                return Boolean.valueOf(otaResult);
            case 1: {
                ResultKt.throwOnFailure(result);
                int subId = this.subId;
                // The id compared is the one read back from the notification data built for this
                // sub, not this.subId directly.
                int notificationSubId = new DiagnosticNotificationData(subId).subscriptionId;
                CallNotificationHandler callNotificationHandler = ((DiagnosticMonitor) this.receiver).notificationHandler;
                int activeSubId = callNotificationHandler.activeSubId;
                // Returns without acting only when another id owns the notification; an
                // activeSubId of -1 also leads to cancelling. Example: active 4 with notification
                // id 7 returns at once, while active 7 or -1 logs and cancels.
                if (activeSubId != notificationSubId && activeSubId != -1) {
                    return Unit.INSTANCE;
                }
                ((LogRecord) CallNotificationHandler.logger.atFine().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationHandler", "closeNotification", 115, "CallNotificationHandler.kt")).log("Closing call diagnostic notification for subId: %d", callNotificationHandler.activeSubId);
                callNotificationHandler.cancelNotification();
                return Unit.INSTANCE;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                try {
                    Bundle bundle = new Bundle();
                    int subId = this.subId;
                    bundle.putInt("sub_id", subId);
                    // Uses the same provider and sub id extras as variant 0, with method
                    // trigger_ota; the reply flag ota_trigger_queued decides the result.
                    Bundle reply = ((CarrierSettingsUpdaterImpl) this.receiver).context.getContentResolver().call(OtaContract.CONTENT_URI, "trigger_ota", null, bundle);
                    boolean queued;
                    if (reply != null) {
                        // Bundle.getBoolean returns false when the key is absent, so a reply
                        // without it also counts as not queued.
                        queued = reply.getBoolean("ota_trigger_queued");
                    } else {
                        queued = false;
                    }
                    // A false outcome, from a null reply or a false flag, is logged as a warning
                    // and then returned.
                    if (!queued) {
                        ((LogRecord) CarrierSettingsUpdaterImpl.logger.atWarning().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/CarrierSettingsUpdaterImpl$triggerOta$2", "invokeSuspend", 55, "CarrierSettingsUpdaterImpl.kt")).log("Failed to queue carrier settings OTA for subId: %d", subId);
                    }
                    otaResult = queued;
                } catch (Exception e) {
                    ((LogRecord) ((LogRecord) CarrierSettingsUpdaterImpl.logger.atSevere()).withCause(e).at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/CarrierSettingsUpdaterImpl$triggerOta$2", "invokeSuspend", 59, "CarrierSettingsUpdaterImpl.kt")).log("Exception triggering OTA for subId: %d", this.subId);
                }
                // An exception skips the assignment at 343, so the result stays false.
                return Boolean.valueOf(otaResult);
            case 3: {
                ResultKt.throwOnFailure(result);
                // Uses a TelephonyManager scoped to this sub. A null ServiceState counts as not in
                // service, as does any state other than 0 (ServiceState.STATE_IN_SERVICE).
                ServiceState serviceState = ((VoiceRecoveryService) this.receiver).telephonyManager.createForSubscriptionId(this.subId).getServiceState();
                if (serviceState == null || serviceState.getState() != 0) {
                    inService = false;
                }
                return Boolean.valueOf(inService);
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                // resetIms takes a SIM slot index, so the sub id is first mapped to its slot,
                // which is logged before the reset.
                int slotIndex = SubscriptionManager.getSlotIndex(this.subId);
                ((LogRecord) VoiceRecoveryService.LOG.atFine().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$performImsReset$2", "invokeSuspend", 473, "DiagnosticVoiceRecoveryServiceImpl.kt")).log("Resetting IMS for slotIndex: %d", slotIndex);
                // Failures of the reset are logged as warnings and swallowed; the branch returns
                // Unit either way.
                try {
                    ((VoiceRecoveryService) this.receiver).telephonyManager.resetIms(slotIndex);
                } catch (Exception e) {
                    ((LogRecord) ((LogRecord) VoiceRecoveryService.LOG.atWarning()).withCause(e).at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$performImsReset$2", "invokeSuspend", 477, "DiagnosticVoiceRecoveryServiceImpl.kt")).log("Failed to reset IMS");
                }
                return Unit.INSTANCE;
            }
            case 5:
                ResultKt.throwOnFailure(result);
                // Delegates to the receiver's subscription helper and returns its answer as is.
                return ((DefaultDataSwitchNotifier) this.receiver).subscriptionHelper.getSubscriptionFromSubId(this.subId);
            case 6: {
                ResultKt.throwOnFailure(result);
                int subId = this.subId;
                // Clears the opportunistic flag for this sub and returns the framework's boolean
                // outcome.
                return ((OpportunisticSubscriptionManager) this.receiver).subscriptionManager.setOpportunistic(false, subId);
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                int subId = this.subId;
                // Same call with true, marking the sub opportunistic.
                return ((OpportunisticSubscriptionManager) this.receiver).subscriptionManager.setOpportunistic(true, subId);
            }
            case 8:
                ResultKt.throwOnFailure(result);
                // Returns the active SubscriptionInfo for the sub, or null when none is active for
                // it.
                return ((OpportunisticSubscriptionManager) this.receiver).subscriptionManager.getActiveSubscriptionInfo(this.subId);
            case 9: {
                ResultKt.throwOnFailure(result);
                int subId = this.subId;
                SubscriptionManager subscriptionManager = ((OpportunisticSubscriptionManager) this.receiver).subscriptionManager;
                SubscriptionInfo activeSubscriptionInfo = subscriptionManager.getActiveSubscriptionInfo(subId);
                // Acts only when the sub is active and opportunistic; otherwise the branch returns
                // Unit with no changes.
                if (activeSubscriptionInfo != null && activeSubscriptionInfo.isOpportunistic()) {
                    Iterable<SubscriptionInfo> activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                    // A null active list also ends the branch with no changes.
                    if (activeSubscriptionInfoList != null) {
                        Iterator<SubscriptionInfo> iterator = activeSubscriptionInfoList.iterator();
                        Object replacement = null;
                        // Pick the first non-opportunistic subscription other than this one
                        while (true) {
                            if (iterator.hasNext()) {
                                Object next = iterator.next();
                                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) next;
                                if (!subscriptionInfo.isOpportunistic() && subscriptionInfo.getSubscriptionId() != subId) {
                                    replacement = next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        // If no other non-opportunistic active sub exists, replacement stays null
                        // and no default is moved.
                        SubscriptionInfo replacementInfo = (SubscriptionInfo) replacement;
                        if (replacementInfo != null) {
                            int subscriptionId = replacementInfo.getSubscriptionId();
                            // Data, voice and SMS defaults are checked separately, so only those
                            // currently set to this sub move. Example: sub 3 is opportunistic and
                            // the list holds 3 and a non-opportunistic 1. If default data and SMS
                            // are 3 and voice is 1, data and SMS become 1 and voice is left alone.
                            if (SubscriptionManager.getDefaultDataSubscriptionId() == subId) {
                                ((LogRecord) OpportunisticSubscriptionManager.LOGGER.atFine().withTag(LogLevel2.DEFAULT, "PrivateNetwork").at("com/google/android/apps/scone/privatenetwork/OpportunisticSubscriptionManager$ensureDefaultsOnNonOpportunisticSub$2", "invokeSuspend", 111, "OpportunisticSubscriptionManager.kt")).log("Migrating default data sub from %d to %d", subId, subscriptionId);
                                subscriptionManager.setDefaultDataSubId(subscriptionId);
                            }
                            if (SubscriptionManager.getDefaultVoiceSubscriptionId() == subId) {
                                ((LogRecord) OpportunisticSubscriptionManager.LOGGER.atFine().withTag(LogLevel2.DEFAULT, "PrivateNetwork").at("com/google/android/apps/scone/privatenetwork/OpportunisticSubscriptionManager$ensureDefaultsOnNonOpportunisticSub$2", "invokeSuspend", 116, "OpportunisticSubscriptionManager.kt")).log("Migrating default voice sub from %d to %d", subId, subscriptionId);
                                subscriptionManager.setDefaultVoiceSubscriptionId(subscriptionId);
                            }
                            if (SubscriptionManager.getDefaultSmsSubscriptionId() == subId) {
                                ((LogRecord) OpportunisticSubscriptionManager.LOGGER.atFine().withTag(LogLevel2.DEFAULT, "PrivateNetwork").at("com/google/android/apps/scone/privatenetwork/OpportunisticSubscriptionManager$ensureDefaultsOnNonOpportunisticSub$2", "invokeSuspend", 121, "OpportunisticSubscriptionManager.kt")).log("Migrating default sms sub from %d to %d", subId, subscriptionId);
                                subscriptionManager.setDefaultSmsSubId(subscriptionId);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ResultKt.throwOnFailure(result);
                // Searches all known subscriptions, not only active ones, for the matching id.
                Iterable<SubscriptionInfo> allSubscriptionInfoList = ((OpportunisticSubscriptionManager) this.receiver).subscriptionManager.getAllSubscriptionInfoList();
                if (allSubscriptionInfoList == null) {
                    // A null list returns null, the same result as no match.
                    return null;
                }
                int subId = this.subId;
                Iterator<SubscriptionInfo> iterator = allSubscriptionInfoList.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        // The first match wins and ends the loop.
                        if (((SubscriptionInfo) next).getSubscriptionId() == subId) {
                            found = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return (SubscriptionInfo) found;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // Same linear search as variant 10, but over the active list from the
                // PrivateNetworkManager's SubscriptionManager.
                Iterable<SubscriptionInfo> activeSubscriptionInfoList = ((PrivateNetworkManager) this.receiver).getSubscriptionManager().getActiveSubscriptionInfoList();
                if (activeSubscriptionInfoList == null) {
                    return null;
                }
                int subId = this.subId;
                Iterator<SubscriptionInfo> iterator = activeSubscriptionInfoList.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((SubscriptionInfo) next).getSubscriptionId() == subId) {
                            found = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return (SubscriptionInfo) found;
            }
        }
    }

    /**
     * value is never read, and completion becomes the new instance's parent continuation. Each
     * branch casts the receiver to the type its variant expects, so a mismatched receiver fails
     * here with ClassCastException before any work runs. The default branch builds variant 11
     * whatever unknown variant this instance holds.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0:
                return new SubscriptionSuspendLambda(this.subId, (CarrierSettingsUpdaterImpl) this.receiver, completion, 0);
            case 1:
                return new SubscriptionSuspendLambda(this.subId, (DiagnosticMonitor) this.receiver, completion, 1);
            case 2:
                return new SubscriptionSuspendLambda(this.subId, (CarrierSettingsUpdaterImpl) this.receiver, completion, 2, null);
            case 3: {
                Object receiver = this.receiver;
                int subId = this.subId;
                return new SubscriptionSuspendLambda((VoiceRecoveryService) receiver, subId, completion, 3);
            }
            case 4:
                return new SubscriptionSuspendLambda(this.subId, (VoiceRecoveryService) this.receiver, completion, 4);
            case 5: {
                Object receiver = this.receiver;
                int subId = this.subId;
                return new SubscriptionSuspendLambda((DefaultDataSwitchNotifier) receiver, subId, completion, 5);
            }
            case 6: {
                Object receiver = this.receiver;
                int subId = this.subId;
                return new SubscriptionSuspendLambda((OpportunisticSubscriptionManager) receiver, subId, completion, 6);
            }
            case 7: {
                Object receiver = this.receiver;
                int subId = this.subId;
                // Variants 7 to 10 differ only in which array overload they pick, and the array
                // passed is null.
                return new SubscriptionSuspendLambda((OpportunisticSubscriptionManager) receiver, subId, completion, 7, (byte[]) null);
            }
            case 8: {
                Object receiver = this.receiver;
                int subId = this.subId;
                return new SubscriptionSuspendLambda((OpportunisticSubscriptionManager) receiver, subId, completion, 8, (char[]) null);
            }
            case 9: {
                Object receiver = this.receiver;
                int subId = this.subId;
                return new SubscriptionSuspendLambda((OpportunisticSubscriptionManager) receiver, subId, completion, 9, (short[]) null);
            }
            case 10: {
                Object receiver = this.receiver;
                int subId = this.subId;
                return new SubscriptionSuspendLambda((OpportunisticSubscriptionManager) receiver, subId, completion, 10, (int[]) null);
            }
            default: {
                Object receiver = this.receiver;
                int subId = this.subId;
                return new SubscriptionSuspendLambda((PrivateNetworkManager) receiver, subId, completion, 11);
            }
        }
    }
}
