package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableList;

/** Builder for {@link TraceFlushRequest}. */
public final class TraceFlushRequestBuilder {
    public boolean forceFlush;
    public ImmutableList traces;
    public byte setFlags;
    public Optional pullId = Optional.empty();

    /** Sets whether the flush request is forced. */
    public final void setForceFlush(boolean forceFlush) {
        this.forceFlush = forceFlush;
        setFlags = 1;
    }

    /** Sets the traces associated with the request. */
    public final void setTraces(ImmutableList traces) {
        if (traces == null) {
            throw new NullPointerException("Null traces");
        }
        this.traces = traces;
    }
}
