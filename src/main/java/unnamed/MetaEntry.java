/*
 * Record of one throttled value: the value, the elapsed-realtime millis when it arrived, and the
 * Job of its scheduled delivery. The Job is null when no delivery was scheduled for it.
 */
package unnamed;

import kotlinx.coroutines.Job;

final class MetaEntry {

  public final Object value;
  public final long happenMillis;
  public final Job job;

  public MetaEntry(Object value, long happenMillis, Job job) {
    this.value = value;
    this.happenMillis = happenMillis;
    this.job = job;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof MetaEntry)) {
      return false;
    } else {
      MetaEntry castOther = (MetaEntry) other;
      if (!nmc.d(value, castOther.value)) {
        return false;
      }
      if (happenMillis != castOther.happenMillis) {
        return false;
      }
      if (!nmc.d(job, castOther.job)) {
        return false;
      }
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Combines all three fields with the multiplier 31. A null job contributes 0, so entries
    // without a scheduled delivery can still be hashed.
    return ((value.hashCode() * 31) + ErrorLogger.hashLong(happenMillis)) * 31
        + (job == null ? 0 : job.hashCode());
  }

  @Override
  public String toString() {
    return "Meta(value=" + value + ", happenMillis=" + happenMillis + ", job=" + job + ")";
  }
}
