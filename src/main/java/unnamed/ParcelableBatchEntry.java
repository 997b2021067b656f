/*
 * One queued payload with its size in bytes and its callbacks, plus a retry counter and a sequence
 * id drawn from a static counter at construction. compareTo orders entries by that id, which is
 * creation order. equals and hashCode look only at size, payload and callbacks, so two entries
 * with equal content are equal yet compare non-zero.
 */
package unnamed;

import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicInteger;

public class ParcelableBatchEntry implements Comparable {
    public static final int DEFAULT_FLAGS;
    private final static AtomicInteger idCounter;
    /**
     * Guarded by this object's monitor through the two synchronized accessors.
     */
    private int retryCount;

    public final int sequenceId;
    public long sizeBytes;
    public Parcelable parcelable;
    public WifiScorerUtil callbacks;

    public ParcelableBatchEntry() {
        this.retryCount = 0;
        // getAndIncrement gives every entry a distinct id across threads: the first entry gets 0,
        // the next 1.
        this.sequenceId = ParcelableBatchEntry.idCounter.getAndIncrement();
    }

    public ParcelableBatchEntry(final long sizeBytes, final Parcelable parcelable, final WifiScorerUtil callbacks) {
        this.retryCount = 0;
        this.sequenceId = ParcelableBatchEntry.idCounter.getAndIncrement();
        this.sizeBytes = sizeBytes;
        this.parcelable = parcelable;
        this.callbacks = callbacks;
    }

    public final synchronized int getRetryCount() {
        return this.retryCount;
    }

    public final synchronized void incrementRetryCount() {
        ++this.retryCount;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ParcelableBatchEntry) {
            final ParcelableBatchEntry ParcelableBatchEntry = (ParcelableBatchEntry)obj;
            if (this.sizeBytes == ParcelableBatchEntry.sizeBytes && this.parcelable.equals(ParcelableBatchEntry.parcelable) && this.callbacks.equals(ParcelableBatchEntry.callbacks)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = 1000003;
        // sizeBytes is truncated to int before mixing, so sizes that differ only above the low 32
        // bits contribute the same value.
        return (n * (n ^ (int)this.sizeBytes) ^ this.parcelable.hashCode()) * n ^ this.callbacks.hashCode();
    }

    @Override
    public String toString() {
        final WifiScorerUtil callbacks = this.callbacks;
        // String.valueOf prints a null parcelable as "null".
        final String value = String.valueOf(this.parcelable);
        final String string = callbacks.toString();
        final StringBuilder sb = new StringBuilder();
        sb.append("ParcelableBatchEntry{sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", parcelable=");
        sb.append(value);
        sb.append(", callbacks=");
        sb.append(string);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final int compareTo(final Object o) {
        final long sequenceId = ((ParcelableBatchEntry)o).sequenceId;
        // The int ids are widened to long; smaller ids, created earlier, sort first.
        return Long.compare(this.sequenceId, sequenceId);
    }

    static {
        DEFAULT_FLAGS = 0;
        idCounter = new AtomicInteger(0);
    }
}
