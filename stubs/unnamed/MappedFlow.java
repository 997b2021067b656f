/*
 * Stand-in for the setup-wizard library's mapped flow (no registry serves it): a flow of its
 * owner's state made from a source flow; kind picks the mapping. Which mapping kind 9
 * (SystemServiceProvider 18, built nowhere) applies no caller shows, so collecting throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    private final Flow source;
    private final Object owner;
    private final int kind;

    public MappedFlow(Flow source, Object owner, int kind) {
        this.source = source;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        throw new UnsupportedOperationException("mapped flow kind " + kind + " not known");
    }
}
