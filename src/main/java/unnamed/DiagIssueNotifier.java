package unnamed;

import android.content.Context;

/**
 * Raises the "Diag Issue Occurred" alert (notification 889) when the modem's RIL reports a diag
 * issue. The broadcast receiver asks it whether the device supports the alert and whether the
 * alert is still shown, and shows it through its notification handler.
 */
public final class DiagIssueNotifier {
    public final Context context;
    public final DiagnosticAlertNotifier notificationHandler;
    /** Tells whether the alert is still shown: the same notifier that posts it. */
    public final DiagnosticAlertNotifier notificationTracker;

    public DiagIssueNotifier(Context context) {
        this.context = context;
        this.notificationHandler = new DiagnosticAlertNotifier(context);
        this.notificationTracker = this.notificationHandler;
    }

    /**
     * Whether this device supports the diag issue alert. No version here shows what the check
     * reads, so it throws, as the generated code does for steps it does not show.
     */
    public static boolean isSupported() {
        throw null;
    }
}
