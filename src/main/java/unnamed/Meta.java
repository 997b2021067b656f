/*
 * Immutable holder that pairs a value with a time in milliseconds and an optional coroutine job,
 * and compares them field by field.
 */
package unnamed;

import kotlinx.coroutines.Job;

final class Meta {
    public Meta(Object value, long happenMillis, Job job) {
        this.value = value;
        this.happenMillis = happenMillis;
        this.job = job;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof Meta)) {
            return false;
        }
        Meta other = (Meta) obj;
        if(!KotlinChecks.areEqual(this.value, other.value)) {
            return false;
        }
        // Times are compared exactly, so two holders whose times differ by one millisecond are
        // unequal.
        if(this.happenMillis != other.happenMillis) {
            return false;
        }
        if(!KotlinChecks.areEqual(this.job, other.job)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // value is dereferenced directly, so hashing needs a non-null value, while a null job adds
        // 0. Example: a value hash of 1 and a hashLong result of 2 with a null job give 31 * (31 *
        // 1 + 2) + 0 = 1023.
        int objHash = this.value.hashCode();
        int time = 31 * objHash + ErrorLogger.hashLong(this.happenMillis);
        int time2 = 0;
        Job obj = this.job;
        if(obj != null) {
            time2 = obj.hashCode();
        }
        int timeJobHash = 31 * time + time2;
        return timeJobHash;
    }

    @Override
    public final String toString() {
        // The output looks like Meta(value=x, happenMillis=5, job=null).
        StringBuilder sb = new StringBuilder();
        String value = "Meta(value=";
        sb.append(value);
        Object obj = this.value;
        sb.append(obj);
        String happen = ", happenMillis=";
        sb.append(happen);
        long happenMillis = this.happenMillis;
        sb.append(happenMillis);
        String job = ", job=";
        sb.append(job);
        Job obj3 = this.job;
        sb.append(obj3);
        String closing = ")";
        sb.append(closing);
        return sb.toString();
    }

    public final Object value;
    public final long happenMillis;
    public final Job job;

}
