package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableList;

/** Builder for {@link TraceFlushRequest}. */
public final class TraceFlushRequestBuilder {
    public boolean isForceFlush;
    public ImmutableList traces;
    public byte initBits;
    public Optional timestamp = Optional.empty();

    /** Sets whether the flush request is forced. */
    public final void setForceFlush(boolean forceFlush) {
        this.isForceFlush = forceFlush;
        initBits = 1;
    }

    /** Sets the traces associated with the request. */
    public final void setTraces(ImmutableList traces) {
        if (traces == null) {
            throw new NullPointerException("Null traces");
        }
        this.traces = traces;
    }
}
