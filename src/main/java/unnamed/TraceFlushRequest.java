/*
 * Bundles a list of traces with a force-flush flag and an optional pull ID into one immutable
 * parcelable value. findTracesByAlias filters the list by alias, equals and hashCode cover all
 * three values, and writeToParcel flattens them for a reader that consumes them in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Stream;
import com.google.common.collect.ImmutableList;

/** A bundle of traces to be flushed together. */
public final class TraceFlushRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(18);

    /** Whether the flush was forced. */
    private final boolean forceFlush;

    /** The pull ID, if any. */
    public final Optional pullId;

    /** The list of traces. */
    private final ImmutableList traces;

    public TraceFlushRequest(boolean forceFlush, Optional pullId, ImmutableList traces) {
        this.forceFlush = forceFlush;
        this.pullId = pullId;
        this.traces = traces;
    }

    /** Retrieves the traces with the given alias. */
    public final ImmutableList findTracesByAlias(String alias) {
        // Keeps each trace accepted by AliasPredicate with argument 14 and gathers the survivors
        // through kep.a into an ImmutableList.
        Stream stream = Collection$_EL.stream(traces).filter(new AliasPredicate(alias, 14));
        int d = ImmutableList.of().size();
        return (ImmutableList) stream.collect(kep.a);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof TraceFlushRequest) {
            TraceFlushRequest request = (TraceFlushRequest) other;
            if (forceFlush == request.forceFlush && pullId.equals(request.pullId)
                    && jyf.z(traces, request.traces)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; 0xf4243 is
        // 1000003, the multiplier used at each further step.
        int h = ((forceFlush ? 1231 : 1237) ^ 0xf4243) * 1000003 ^ pullId.hashCode();
        return traces.hashCode() ^ h * 1000003;
    }

    @Override
    public final String toString() {
        return "MintTraceBundle{isForceFlush=" + forceFlush + ", pullId=" + pullId + ", traces=" + traces + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBoolean(forceFlush);
        parcel.writeTypedList(traces);
        // The presence flag comes after the traces list, so a reader checks it last; a present
        // pullId must hold a Long, or the cast throws ClassCastException.
        if (pullId.isPresent()) {
            parcel.writeBoolean(true);
            parcel.writeLong((Long) pullId.get());
            return;
        }
        parcel.writeBoolean(false);
    }

    public TraceFlushRequest() {
        throw null;
    }
}
