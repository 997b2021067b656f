/*
 * Pairs a coroutine Job with an optional transport type. Two instances are equal, and hash alike,
 * exactly when both fields match.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class SpeedTestSessionJob {
    public final Job job;
    public final Integer transportType;

    public SpeedTestSessionJob(Job parentJob, Integer transportType) {
        this.job = parentJob;
        this.transportType = transportType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedTestSessionJob)) {
            return false;
        }
        SpeedTestSessionJob sessionInfo2 = (SpeedTestSessionJob) obj;
        if (!ArrayEquality.areEqual(this.job, sessionInfo2.job)) {
            return false;
        }
        if (!ArrayEquality.areEqual(this.transportType, sessionInfo2.transportType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when the job is null. A null transport type hashes as 0, so
        // a job with hash h and transport type 1 gives h * 31 + 1.
        int hashCode = this.job.hashCode();
        Integer num = this.transportType;
        return (hashCode * 31) + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "SessionInfo(job=" + this.job + ", transportType=" + this.transportType + ")";
    }
}
