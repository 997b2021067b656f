package unnamed;

import android.telephony.TelephonyManager;

/**
 * What the connectivity monitor's broadcast receiver needs to handle an SMS or MMS failure anomaly:
 * the manager that logs the connectivity event for the telephony manager, and the reporter that
 * files the issue with the anomaly's UUID.
 */
public final class SmsMmsIssueHandler {
    public final ConnectivityMonitorManager eventLogger;
    public final BugReportGenerator reporter;
    public final TelephonyManager telephonyManager;

    public SmsMmsIssueHandler(ConnectivityMonitorManager eventLogger, BugReportGenerator reporter,
            TelephonyManager telephonyManager) {
        this.eventLogger = eventLogger;
        this.reporter = reporter;
        this.telephonyManager = telephonyManager;
    }
}
