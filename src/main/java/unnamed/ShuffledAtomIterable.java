/*
 * Iterable that builds a new stream over the source's dataRecords on each iterator call, maps each
 * record with SwitchFunction3(15) and keeps those that pass MetricPredicate(20). Each iterator
 * therefore reflects the records present at the moment it was created.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.Iterator;

public final class ShuffledAtomIterable implements Iterable {
    public final CellPerfStats source;

    public ShuffledAtomIterable(CellPerfStats source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        // reading the logger makes sure RelayMetricsController is initialized
        Logger4 logger = RelayMetricsController.logger;
        return Collection$_EL.stream(this.source.dataRecords).map(new SwitchFunction3(15)).filter(new MetricPredicate(20)).iterator();
    }
}
