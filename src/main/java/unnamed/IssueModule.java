/*
 * Keeps one queue of recovery actions per subscription, walks it through an ActionTracker and
 * records a ServiceEvent for metrics along the way. startRecovery2 installs a queue, and
 * enqueueNextAction hands the queue's current action to the scheduler and moves the queue to state
 * 3. The scheduler calls back through the PendingActionListener methods: a performed or
 * cooldown-aborted action advances through handleNextAction2 to the next action, or to the
 * subclass's onActionCompleted after the last one, while a failed action checks in metrics and
 * clears the queue. onIssueResolved, onIssueUnresolved and onIssueAborted close a queue with the
 * matching outcome, and clearIssue aborts all of its actions and removes it.
 */
package unnamed;

import android.os.SystemClock;
import android.telephony.TelephonyManager;

import java.util.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;

/**
 * Subclasses supply the DataSource that filters scheduler callbacks and names the log tag, and
 * decide what happens when a list runs out.
 */
public abstract class IssueModule implements PendingActionListener {
    protected final CareMetricsLogger metrics;
    public final ActionTracker scheduler;
    /**
     * Subscription id to its ActionQueue; there is at most one per subscription, and
     * startRecovery2 replaces it only when the old one is in state 1.
     */
    public final Map
            issues;
    protected final TelephonyManager telephony;
    protected final MetricsDatabaseProvider subscriptionSource;
    public static final PixelLogger log = PixelLogger.getInstance();

    public IssueModule(ActionTracker actionScheduler, CareMetricsLogger metricsLogger,
                       TelephonyManager telephonyManager, MetricsDatabaseProvider subscriptionSource) {
        issues = new HashMap<>();
        this.scheduler = actionScheduler;
        metrics = metricsLogger;
        telephony = telephonyManager;
        this.subscriptionSource = subscriptionSource;
    }

    /**
     * Callbacks carrying another source are ignored, so each module only reacts to actions of its
     * own source.
     */
    public abstract DataSource getSourceType();

    /**
     * Called by handleNextAction2 when the last action of a list has been handled, before the
     * queue index moves past it.
     */
    public abstract void onActionCompleted(int subId, ActionInfo actionInfo);

    /**
     * For example, the IMS module on subscription 1 logs as PixelCARE_IMSIssueModule1.
     */
    public final String getLogTag(int subId) {
        DataSource sourceType = this.getSourceType();
        return "PixelCARE_" + sourceType.name() + "IssueModule" + subId;
    }

    /**
     * Starts recovery with the given actions unless a recovery is already in progress.
     */
    public final void startRecovery2(int subId, ImmutableList actions, String issueName, boolean roaming) {
        // Any state other than 1 counts as in progress; a state-1 queue is replaced without
        // aborting its actions, and the roaming flag is passed only with this first enqueue.
        ActionQueue actionQueue = this.getIssueData(subId);
        String logTag = this.getLogTag(subId);
        if (actionQueue != null && actionQueue.state != 1) {
            log.info(logTag, "startRecovery failed, recovery in progress: ".concat(String.valueOf(String.valueOf(actions))));
        }else {
            log.info(logTag, "startRecovery actions: ".concat(String.valueOf(String.valueOf(actions))));
            issues.put(subId, new ActionQueue(subId, actions, SystemClock.uptimeMillis(), issueName));
            this.enqueueNextAction(subId, Optional.of(roaming));
        }

    }

    /**
     * Enqueues the next recovery action and initializes its metrics.
     */
    protected final void enqueueNextAction(int subId, Optional roaming) {
        // Runs only while nextIndex lies inside the list and the state is 2; handleNextAction2
        // sets state 2 and advances the index before calling here.
        ActionQueue issueData = this.getIssueData(subId);
        String logTag = this.getLogTag(subId);
        if (issueData == null) {
            log.debug(logTag, "ActionData is null.");
            return;
        }

        if (issueData.nextIndex < issueData.actions.size()) {
            if (issueData.state == 2) {
                Optional actionInfo = issueData.peekNext();
                if (actionInfo.isEmpty()) {
                    log.debug(logTag, "No actions to enqueue.");
                    this.clearIssue(subId);
                } else {
                    // After handing the action to the scheduler, the queue is marked scheduled,
                    // stamped with the enqueue time in deadline and moved to state 3, the state
                    // the close methods check before aborting a pending action.
                    scheduler.enqueueAction(subId, (ActionInfo) actionInfo.get());
                    RecoveryAction actionName = ((ActionInfo) actionInfo.get()).actionName;
                    log.info(logTag, "enqueueNextRecoveryAction(): Enqueued " + actionName.name() + ": " + true);
                    issueData.scheduled = true;
                    issueData.deadline = SystemClock.uptimeMillis();
                    issueData.state = 3;
                    String label = issueData.label;
                    log.debug(logTag, "initActionMetrics() for error:".concat(String.valueOf(label)));
                    DataSource sourceType = this.getSourceType();
                    // The builder's instance is made mutable before each direct field write, and
                    // each write sets that field's bit in bitField0_: 1 for source, 2 for label,
                    // 256 for roaming, 16 for errorCode, 32 for h.
                    if (!issueData.builder.instance.isMutable()) {
                        issueData.builder.internalMutate();
                    }

                    ServiceEvent event = (ServiceEvent) issueData.builder.instance;
                    ServiceEvent defaultInstance = ServiceEvent.DEFAULT_INSTANCE;
                    event.eventSource = sourceType.value;
                    event.bitField0_ |= 1;
                    if (!issueData.builder.instance.isMutable()) {
                        issueData.builder.internalMutate();
                    }

                    event = (ServiceEvent) issueData.builder.instance;
                    label.getClass();
                    event.bitField0_ |= 2;
                    event.carrierName = label;
                    // An empty roaming argument, as passed by handleNextAction2, leaves any
                    // earlier roaming value in place.
                    if (roaming.isPresent()) {
                        boolean roam = (Boolean) roaming.get();
                        if (!issueData.builder.instance.isMutable()) {
                            issueData.builder.internalMutate();
                        }

                        event = (ServiceEvent) issueData.builder.instance;
                        event.bitField0_ |= 256;
                        event.roaming = roam;
                    }

                    // peekNext still returns the action just enqueued because nextIndex has not
                    // moved, so errorCode records that action unless it is a RECOVERY_WAIT.
                    Optional nextAction = issueData.peekNext();
                    if (nextAction.isPresent() && ((ActionInfo) nextAction.get()).actionName != RecoveryAction.RECOVERY_WAIT) {
                        RecoveryAction actionName1 = ((ActionInfo) nextAction.get()).actionName;
                        if (!issueData.builder.instance.isMutable()) {
                            issueData.builder.internalMutate();
                        }

                        event = (ServiceEvent) issueData.builder.instance;
                        event.errorCode = actionName1.value;
                        event.bitField0_ |= 16;
                    }

                    if (!issueData.builder.instance.isMutable()) {
                        issueData.builder.internalMutate();
                    }

                    event = (ServiceEvent) issueData.builder.instance;
                    // h restarts at 0 for each enqueued action; the close methods later set it to
                    // 3 only when convertIndexToCodeReversedFive maps the current value to 0 or 1.
                    event.h = 0;
                    event.bitField0_ |= 32;
                }
            } else {
                log.debug(logTag, "Can't enqueue at this state.");
            }
        } else {
            log.debug(logTag, "Can't enqueue at this state.");
        }
    }

    /**
     * Aborts the pending action, reports the issue as unresolved and clears it.
     */
    protected final void onIssueUnresolved(int subId) {
        // Queues in state 1 are skipped. The pending action is aborted only in state 3; when
        // reached from onActionCompleted the state is 2, so nothing is aborted there.
        ActionQueue issueData = this.getIssueData(subId);
        if (issueData != null && issueData.state != 1) {
            String logTag = this.getLogTag(subId);
            Optional nextAction = issueData.peekNext();
            if (nextAction.isPresent() && issueData.state == 3) {
                scheduler.abortAction(subId, (ActionInfo) nextAction.get());
                log.info(logTag, "Aborting ".concat(nextAction.get().toString()));
            }

            log.info(logTag, "Issue unresolved");
            // Metrics are sent only if at least one action was enqueued; the queue is cleared
            // either way.
            if (issueData.scheduled) {
                CareMetricsLogger metricsLogger = metrics;
                TelephonyManager telephonyManager = telephony;
                String logTag2 = logTag;
                ActionQueue issueData2 = issueData;
                String error = "sendUnresolvedMetrics(): error=".concat(String.valueOf(issueData.label));
                CareMetricsLogger.LOG.info(logTag2, error);
                if (!issueData2.builder.instance.isMutable()) {
                    issueData2.builder.internalMutate();
                }

                ServiceEvent event = (ServiceEvent) issueData2.builder.instance;
                ServiceEvent defaultInstance = ServiceEvent.DEFAULT_INSTANCE;
                event.bitField0_ |= 64;
                event.success = false;
                // startTime is filled only once: if it is still 0 it becomes the time since the
                // last enqueue, e.g. a deadline of 10000 and a current uptime of 70000 give 60000.
                if (((ServiceEvent) issueData2.builder.instance).startTime == 0L) {
                    long startTime = SystemClock.uptimeMillis() - issueData2.deadline;
                    if (!issueData2.builder.instance.isMutable()) {
                        issueData2.builder.internalMutate();
                    }

                    event = (ServiceEvent) issueData2.builder.instance;
                    event.bitField0_ |= 4;
                    event.startTime = startTime;
                }

                // h becomes 3 only when the current value maps to 0 or 1, so any other stage
                // already recorded is kept.
                int convertIndexToCodeReversedFive = SupportUtils.convertIndexToCodeReversedFive(((ServiceEvent) issueData2.builder.instance).h);
                if (convertIndexToCodeReversedFive == 0 || convertIndexToCodeReversedFive == 1) {
                    if (!issueData2.builder.instance.isMutable()) {
                        issueData2.builder.internalMutate();
                    }

                    event = (ServiceEvent) issueData2.builder.instance;
                    event.h = 3;
                    event.bitField0_ |= 32;
                }

                DataSource fromNumber = DataSource.fromNumber(((ServiceEvent) issueData2.builder.instance).eventSource);
                DataSource source = fromNumber == null ? DataSource.UNKNOWN_SOURCE : fromNumber;
                // Events whose source is WFC also get the RetryPolicy built from
                // metrics.wfcRecoveryInfo for this queue's priority, under bit 32768.
                if (source == DataSource.WFC) {
                    MessageBuilder messageBuilder = (MessageBuilder) metrics.wfcRecoveryInfo.get(issueData2.priority);
                    if (!issueData2.builder.instance.isMutable()) {
                        issueData2.builder.internalMutate();
                    }

                    event = (ServiceEvent) issueData2.builder.instance;
                    RetryPolicy build = (RetryPolicy) messageBuilder.build();
                    build.getClass();
                    event.recoveryInfo = build;
                    event.bitField0_ |= 32768;
                }

                metricsLogger.checkInMetrics2(issueData2, logTag2, telephonyManager);
            }

            // Runs after check-in and aborts every action in the list before removing the queue.
            this.clearIssue(subId);
        }
    }

    /**
     * Aborts the pending action, reports the issue as resolved and clears it.
     */
    protected final void onIssueResolved(int subId) {
        // Same steps as onIssueUnresolved except that success is set to true and the resolved
        // message is logged before the pending action is aborted.
        ActionQueue issueData = this.getIssueData(subId);
        if (issueData != null && issueData.state != 1) {
            String logTag = this.getLogTag(subId);
            log.info(logTag, "Issue resolved");
            Optional nextAction = issueData.peekNext();
            if (nextAction.isPresent()) {
                ActionInfo info = (ActionInfo) nextAction.get();
                if (issueData.state == 3) {
                    scheduler.abortAction(subId, info);
                    log.info(logTag, "Aborting ".concat(info.toString()));
                }
            }

            if (issueData.scheduled) {
                CareMetricsLogger metricsLogger = metrics;
                TelephonyManager telephonyManager = telephony;
                String logTag2 = logTag;
                ActionQueue issueData2 = issueData;
                String error = "sendResolvedMetrics(): error=".concat(String.valueOf(issueData.label));
                CareMetricsLogger.LOG.info(logTag2, error);
                if (!issueData2.builder.instance.isMutable()) {
                    issueData2.builder.internalMutate();
                }

                ServiceEvent event = (ServiceEvent) issueData2.builder.instance;
                ServiceEvent defaultInstance = ServiceEvent.DEFAULT_INSTANCE;
                event.bitField0_ |= 64;
                event.success = true;
                if (((ServiceEvent) issueData2.builder.instance).startTime == 0L) {
                    long startTime = SystemClock.uptimeMillis() - issueData2.deadline;
                    if (!issueData2.builder.instance.isMutable()) {
                        issueData2.builder.internalMutate();
                    }

                    event = (ServiceEvent) issueData2.builder.instance;
                    event.bitField0_ |= 4;
                    event.startTime = startTime;
                }

                int convertIndexToCodeReversedFive = SupportUtils.convertIndexToCodeReversedFive(((ServiceEvent) issueData2.builder.instance).h);
                if (convertIndexToCodeReversedFive == 0 || convertIndexToCodeReversedFive == 1) {
                    if (!issueData2.builder.instance.isMutable()) {
                        issueData2.builder.internalMutate();
                    }

                    event = (ServiceEvent) issueData2.builder.instance;
                    event.h = 3;
                    event.bitField0_ |= 32;
                }

                DataSource fromNumber = DataSource.fromNumber(((ServiceEvent) issueData2.builder.instance).eventSource);
                DataSource source = fromNumber == null ? DataSource.UNKNOWN_SOURCE : fromNumber;
                if (source == DataSource.WFC) {
                    MessageBuilder messageBuilder = (MessageBuilder) metrics.wfcRecoveryInfo.get(issueData2.priority);
                    if (!issueData2.builder.instance.isMutable()) {
                        issueData2.builder.internalMutate();
                    }

                    event = (ServiceEvent) issueData2.builder.instance;
                    RetryPolicy build = (RetryPolicy) messageBuilder.build();
                    build.getClass();
                    event.recoveryInfo = build;
                    event.bitField0_ |= 32768;
                }

                metricsLogger.checkInMetrics2(issueData2, logTag2, telephonyManager);
            }

            this.clearIssue(subId);
        }
    }

    /**
     * Reports the pending recovery as aborted and clears it.
     */
    final void onIssueAborted(int reason, int subId) {
        // Unlike the other close methods it never aborts the pending action on its own, leaving
        // that to clearIssue, which aborts every action in the list.
        String logTag = this.getLogTag(subId);
        ActionQueue issueData = this.getIssueData(subId);
        if (issueData != null && issueData.state != 1) {
            if (issueData.scheduled) {
                CareMetricsLogger metricsLogger = metrics;
                TelephonyManager telephonyManager = telephony;
                String logTag2 = logTag;
                ActionQueue issueData2 = issueData;
                String abortMessage = "sendAbortedMetrics(): error=".concat(String.valueOf(issueData.label));
                CareMetricsLogger.LOG.info(logTag2, abortMessage);
                if (!issueData2.builder.instance.isMutable()) {
                    issueData2.builder.internalMutate();
                }

                ServiceEvent event = (ServiceEvent) issueData2.builder.instance;
                ServiceEvent defaultInstance = ServiceEvent.DEFAULT_INSTANCE;
                event.bitField0_ |= 64;
                event.success = false;
                if (!issueData2.builder.instance.isMutable()) {
                    issueData2.builder.internalMutate();
                }

                event = (ServiceEvent) issueData2.builder.instance;
                event.bitField0_ |= 8192;
                // The event additionally gets emergency set to true under bit 8192 and the reason
                // minus one under bit 16384, so reason 1 is stored as 0.
                event.emergency = true;
                if (!issueData2.builder.instance.isMutable()) {
                    issueData2.builder.internalMutate();
                }

                event = (ServiceEvent) issueData2.builder.instance;
                event.reason = reason - 1;
                event.bitField0_ |= 16384;
                if (((ServiceEvent) issueData2.builder.instance).startTime == 0L) {
                    long startTime = SystemClock.uptimeMillis() - issueData2.deadline;
                    if (!issueData2.builder.instance.isMutable()) {
                        issueData2.builder.internalMutate();
                    }

                    event = (ServiceEvent) issueData2.builder.instance;
                    event.bitField0_ |= 4;
                    event.startTime = startTime;
                }

                int convertIndexToCodeReversedFive = SupportUtils.convertIndexToCodeReversedFive(((ServiceEvent) issueData2.builder.instance).h);
                if (convertIndexToCodeReversedFive == 0 || convertIndexToCodeReversedFive == 1) {
                    if (!issueData2.builder.instance.isMutable()) {
                        issueData2.builder.internalMutate();
                    }

                    event = (ServiceEvent) issueData2.builder.instance;
                    event.h = 3;
                    event.bitField0_ |= 32;
                }

                DataSource fromNumber = DataSource.fromNumber(((ServiceEvent) issueData2.builder.instance).eventSource);
                DataSource source = fromNumber == null ? DataSource.UNKNOWN_SOURCE : fromNumber;
                if (source == DataSource.WFC) {
                    MessageBuilder messageBuilder = (MessageBuilder) metrics.wfcRecoveryInfo.get(issueData2.priority);
                    if (!issueData2.builder.instance.isMutable()) {
                        issueData2.builder.internalMutate();
                    }

                    event = (ServiceEvent) issueData2.builder.instance;
                    RetryPolicy build = (RetryPolicy) messageBuilder.build();
                    build.getClass();
                    event.recoveryInfo = build;
                    event.bitField0_ |= 32768;
                }

                metricsLogger.checkInMetrics2(issueData2, logTag2, telephonyManager);
            }

            this.clearIssue(subId);
            log.info(logTag, "onIssueAborted: Issue recovery aborted");
        } else {
            // Reached both when no queue exists and when the queue is in state 1.
            log.info(logTag, "onIssueAborted: No action to abort");
        }

    }

    /**
     * Called when an action was performed; records it and moves on to the next action.
     */
    @Override
    public final void onActionRetry(DataSource source, int subId, PendingAction pendingAction) {
        // Records result 2 with the action's duration, then advances the queue; a missing queue
        // only logs.
        if (source != this.getSourceType()) {
            return;
        }

        long duration = pendingAction.duration;
        ActionQueue actionQueue = this.getIssueData(subId);
        if (actionQueue == null) {
            log.info(this.getLogTag(subId), SupportUtils.wrapInt(subId, "subIdActionsData does not contain subId ", " aborting actionPerformed"));
        } else {
            CareMetricsLogger.setRecoveryMetrics(actionQueue, 2, duration);
            this.handleNextAction2(subId, actionQueue);
        }

    }

    /**
     * Called when an action failed; reports it and clears the issue.
     */
    @Override
    public final void onActionQueued(DataSource source, int subId, PendingAction pendingAction) {
        // Records result 5 and checks in at once, ending the whole list: no further action runs
        // and onActionCompleted is not called.
        if (source != this.getSourceType()) {
            return;
        }

        long duration = pendingAction.duration;
        String logTag = this.getLogTag(subId);
        ActionQueue actionQueue = this.getIssueData(subId);
        if (actionQueue == null) {
            log.info(logTag, "onActionFailed(): actionData should not be null.");
        } else {
            CareMetricsLogger metricsLogger = metrics;
            CareMetricsLogger.setRecoveryMetrics(actionQueue, 5, duration);
            metricsLogger.checkInMetrics2(actionQueue, logTag, telephony);
            this.clearIssue(subId);
        }

    }

    @Override
    public final void onActionCancelled(DataSource source, int subId, PendingAction pendingAction) {
        // A cooldown-blocked action is recorded with result 3 but still counts as handled, so the
        // queue moves on as after a performed action.
        if (source != this.getSourceType()) {
            return;
        }

        long duration = pendingAction.duration;
        String logTag = this.getLogTag(subId);
        ActionQueue actionQueue = this.getIssueData(subId);
        if (actionQueue == null) {
            log.info(logTag, SupportUtils.wrapInt(subId, "subIdActionsData does not contain subId ", " aborting actionWithinCooldown"));
        } else {
            PixelLogger logger = log;
            String message = "updateActionMetrics() for result:ACTION_ABORTED_WITHIN_COOLDOWN";
            logger.debug(logTag, message);
            CareMetricsLogger.setRecoveryMetrics(actionQueue, 3, duration);
            this.handleNextAction2(subId, actionQueue);
        }

    }

    /**
     * Only TRIGGER_BUGREPORT actions are enqueued; any other action passed here is dropped.
     */
    protected final void triggerBugreportIfNeeded(int subId, ActionInfo bugreportAction) {
        if (bugreportAction.actionName == RecoveryAction.TRIGGER_BUGREPORT) {
            scheduler.enqueueAction(subId, bugreportAction);
        }

    }

    /**
     * Writes the issue event only when subscriptionSource has an event writer; the first argument
     * passed is always null.
     */
    protected final void notifyBugreportListener(IssueType issueType) {
        ConnectivityEventWriter writer = (ConnectivityEventWriter) subscriptionSource.getEventWriter().orElse(null);
        if (writer != null) {
            writer.writeIssueEvent(null, issueType);
        }

    }

    /**
     * Sets state 2, which enqueueNextAction requires. With a two-action list at nextIndex 0, 0 <
     * 1, so the index becomes 1 and the second action is enqueued; once that one is handled, 1 < 1
     * fails, onActionCompleted receives it and the index moves to 2.
     */
    private final void handleNextAction2(int subId, ActionQueue actionQueue) {
        String logTag = this.getLogTag(subId);
        actionQueue.state = 2;
        Optional nextAction = actionQueue.peekNext();
        // An empty peek means the index is already past the list; the queue is then dropped
        // without metrics.
        if (nextAction.isEmpty()) {
            log.warn(logTag, "handleNextAction(): No further actions to handle.");
            this.clearIssue(subId);
            return;
        }

        log.info(logTag, "handleNextAction(): handle action after ".concat(String.valueOf(((ActionInfo) nextAction.get()).actionName.name())));
        boolean shouldEnqueue = false;
        if (actionQueue.nextIndex < actionQueue.actions.size() - 1) {
            ActionInfo actionInfo = (ActionInfo) nextAction.get();
            shouldEnqueue = true;
        } else {
            this.onActionCompleted(subId, (ActionInfo) nextAction.get());
        }

        // The increment comes after onActionCompleted, which may already have cleared the queue;
        // in that case it only changes the removed object.
        ++actionQueue.nextIndex;
        if (shouldEnqueue) {
            this.enqueueNextAction(subId, Optional.empty());
        }

    }

    /**
     * Returns null when the subscription has no queue; each caller in these classes checks for
     * that.
     */
    protected final ActionQueue getIssueData(int subId) {
        return (ActionQueue) issues.get(subId);
    }

    /**
     * Aborts every action in the list, including ones already performed or never enqueued, then
     * removes the queue; a missing queue makes this a no-op.
     */
    public final void clearIssue(int subId) {
        ActionQueue issueData = this.getIssueData(subId);
        if (issueData == null) {
            return;
        }

        List actions = issueData.actions;

        for (int i = 0; i < actions.size(); i++) {
            ActionInfo actionInfo = (ActionInfo) actions.get(i);
            scheduler.abortAction(subId, actionInfo);
        }

        issues.remove(subId);
    }

    /**
     * Named after the source type, e.g. IMS for the IMS module.
     */
    @Override
    public final String toString() {
        return this.getSourceType().name();
    }
}
