package unnamed;

import java.time.Instant;

/**
 * The WFC issue detection state one subscription's registration callback keeps up to date and the
 * IMS registration monitor reads into a QnsDetectionStatus: the status (1 after a reset, 2 while
 * an issue waits for confirmation, 3 once it is reported), the failure type, the time the wait
 * for confirmation ends (Instant.MAX while none is pending) and the QNS issue info of the
 * reported issue.
 */
public final class DownloadExceptionBuilder {
    public int status;
    public Object failureType;
    public Instant timestamp;
    public Object issueInfo;

    /** Starts in the reset state (status 1) with the given failure type and wait end. */
    public DownloadExceptionBuilder(WfcFailureType failureType, Instant timestamp) {
        this.status = 1;
        this.failureType = failureType;
        this.timestamp = timestamp;
    }
}
