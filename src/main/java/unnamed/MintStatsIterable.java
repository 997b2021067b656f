/*
 * Iterable view over the session stats held in a builder's CellularPerfStats message, mapped and
 * filtered on the fly.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;

import java.util.Iterator;

public final class MintStatsIterable implements Iterable {
    public final ProtoBuilder builder;

    public MintStatsIterable(ProtoBuilder builder) {
        this.builder = builder;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        // Each call builds a new stream from builder.message, so every iteration sees the list as
        // it is at that moment. A message of another type throws ClassCastException.
        return Collection$_EL.stream(DesugarCollections.unmodifiableList(((CellularPerfStats) this.builder.message).sessionStats))
                .map(new SwitchFunction2(17))
                .filter(new SwitchPredicate(20))
                .iterator();
    }
}
