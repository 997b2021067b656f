package unnamed;

/**
 * The connectivity diagnostics notification manager the connectivity monitor service gets from its
 * component: it holds the call diagnostic monitor whose start the service runs when diagnostic
 * notifications are on, and whose stop it runs when the service is destroyed.
 */
public final class DiagnosticNotificationManager {
    public static final Logger6 logger =
            kko.m("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/DiagnosticNotificationManager");

    public final DiagnosticMonitor monitor;

    public DiagnosticNotificationManager(DiagnosticMonitor monitor) {
        this.monitor = monitor;
    }
}
