/*
 * Mutable WFC detection record shared with WfcRegistrationListener, which rewrites its state,
 * failure type, issue info and timestamp.
 */
package unnamed;

import java.time.Instant;

public final class WfcDetectionState {
    public int state = 1;
    public int failureType = 1;
    public QnsWfcIssueInfo qnsWfcIssueInfo = null;
    public Instant timestamp;

    public WfcDetectionState(Instant instant) {
        this.timestamp = instant;
    }
}
