package unnamed;

import java.util.concurrent.Executor;

/**
 * Watches the modem for radio issues and hands each one to the connectivity monitor's listeners.
 * The connectivity monitor first connects the PMS debug manager and registers the listener stub
 * there; where that fails it falls back to GRIL, whose slot indications then carry the issues.
 */
public final class RadioIssueHandler {
    public final GrilManager grilManager;
    public final PmsDebugManager debugManager;
    public final Executor executor;
    /** The listeners registered with GRIL once it connects (CallbackDispatcher kind 2). */
    public final GrilListeners listeners = new GrilListeners();
    /** The slot registrant GRIL's listener stub hands the radio issues to; it wraps this handler. */
    public final RecyclerViewDelegate slotRegistrant = new RecyclerViewDelegate(this);
    public final ConnectionListener connectionListener = new CallbackDispatcher(this, 2);
    /** The listener the PMS debug manager calls back through its stub. */
    public final RadioIssueListener listener = new RadioIssueListener();

    public RadioIssueHandler(GrilManager grilManager, PmsDebugManager debugManager, Executor executor) {
        this.grilManager = grilManager;
        this.debugManager = debugManager;
        this.executor = executor;
    }

    /** Binds GRIL; once connected, the slot registrant is registered for radio issue indications. */
    public final void fallbackToGril() {
        grilManager.setServiceListener(connectionListener);
    }

    /**
     * Whether a radio issue may start recovery: not when its issue id is blocked for every cause
     * (no causes listed) or for its cause code.
     */
    public static boolean isAllowed(ParcelableRecordOne issue, java.util.Set<Integer> blockedIssues,
            java.util.Map<Integer, java.util.Set<Integer>> blockedCauses) {
        if (!blockedIssues.contains(issue.issueId)) {
            return true;
        }
        java.util.Set<Integer> causes = blockedCauses.get(issue.issueId);
        return causes != null && !causes.isEmpty() && !causes.contains(issue.code);
    }

    /**
     * The same decision for the older radio event (ImsEventInfo) the older issue listener
     * (TelephonyIssueListener) checks. That event holds no issue id or cause code to look up, and
     * nothing shows where they come from, so it throws.
     */
    public static boolean shouldReport(ImsEventInfo event, java.util.Map<Integer, java.util.Set<Integer>> allowed,
            java.util.Map<Integer, java.util.Set<Integer>> blocked) {
        throw new UnsupportedOperationException("radio issue id and cause of the older radio event not shown");
    }

    /**
     * Whether a radio issue gets a bug report: its issue id must be on the allowlist (for every
     * cause when no causes are listed, else for its cause code) and not blocked by the blocklist
     * (the isAllowed rule).
     */
    public static boolean shouldReport(ParcelableRecordOne issue, java.util.Map<Integer, java.util.Set<Integer>> allowed,
            java.util.Map<Integer, java.util.Set<Integer>> blocked) {
        java.util.Set<Integer> allowedCauses = allowed.get(issue.issueId);
        if (allowedCauses == null || (!allowedCauses.isEmpty() && !allowedCauses.contains(issue.code))) {
            return false;
        }
        return isAllowed(issue, blocked.keySet(), blocked);
    }

    /** Hands a detected radio issue to every connectivity monitor listener. */
    public final void handleIssue(ParcelableRecordOne issue) {
        ConnectivityMonitorEventDispatcher.INSTANCE.dispatchSignalStrength(issue);
    }
}
