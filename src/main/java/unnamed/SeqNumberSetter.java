/*
 * Copies sixteen captured lists into the matching repeated fields of a CollectionMetrics message
 * when run as a Consumer on its builder. The constructor only stores references, so the lists are
 * read when accept runs, not when the setter is made. accept first makes the builder's message
 * writable, then routes each field through appendAll and stores the result back.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

/**
 * Appends the sixteen CP lists, already stamped with the collection's sequence number, to the
 * CollectionMetrics builder it is given. The parameters come in the order the CP MINT plugin
 * builds them.
 */
public final class SeqNumberSetter implements Consumer {
    /**
     * Each field keeps the caller's list reference, so changes the caller makes before accept runs
     * are seen.
     */
    private final List cellularCells;
    private final List cellInfoA;
    private final List radioB;
    private final List cellularSnapshots;
    private final List bandA;
    private final List bandC;
    private final List radioA;
    private final List radioC;
    private final List radioI;
    private final List bandD;
    private final List radioD;
    private final List radioE;
    private final List radioF;
    private final List radioG;
    private final List cellInfoB;
    private final List cellInfoD;

    public SeqNumberSetter(List cellularCells, List cellInfoA, List radioB, List cellularSnapshots, List bandA, List bandC, List radioA, List radioC, List radioI, List bandD, List radioD, List radioE, List radioF, List radioG, List cellInfoB, List cellInfoD) {
        this.cellularCells = cellularCells;
        this.cellInfoA = cellInfoA;
        this.radioB = radioB;
        this.cellularSnapshots = cellularSnapshots;
        this.bandA = bandA;
        this.bandC = bandC;
        this.radioA = radioA;
        this.radioC = radioC;
        this.radioI = radioI;
        this.bandD = bandD;
        this.radioD = radioD;
        this.radioE = radioE;
        this.radioF = radioF;
        this.radioG = radioG;
        this.cellInfoB = cellInfoB;
        this.cellInfoD = cellInfoD;
    }

    private static ProtoList appendAll(ProtoList list, List values) {
        // When list.c() is false, the list is replaced by lol.w(list) before lmv.d gets it, so the
        // caller must store the returned list, which can differ from the one passed in.
        if (!list.c()) {
            list = lol.w(list);
        }
        lmv.d(values, list);
        return list;
    }

    @Override
    public final void accept(Object obj) {
        // A builder of any other type fails this cast with ClassCastException.
        CollectionMetricsBuilder builder = (CollectionMetricsBuilder) obj;
        // builder.b is read again only after ensureMutable, so the fields written below belong to
        // whatever message the builder holds after that call.
        if (!builder.b.G()) {
            builder.ensureMutable();
        }
        CollectionMetrics metrics = (CollectionMetrics) builder.b;
        metrics.cellularCells = appendAll(metrics.cellularCells, cellularCells);
        metrics.cellInfoA = appendAll(metrics.cellInfoA, cellInfoA);
        metrics.radioB = appendAll(metrics.radioB, radioB);
        metrics.cellularSnapshots = appendAll(metrics.cellularSnapshots, cellularSnapshots);
        metrics.bandA = appendAll(metrics.bandA, bandA);
        metrics.bandC = appendAll(metrics.bandC, bandC);
        metrics.radioA = appendAll(metrics.radioA, radioA);
        metrics.radioC = appendAll(metrics.radioC, radioC);
        metrics.radioI = appendAll(metrics.radioI, radioI);
        metrics.bandD = appendAll(metrics.bandD, bandD);
        metrics.radioD = appendAll(metrics.radioD, radioD);
        metrics.radioE = appendAll(metrics.radioE, radioE);
        metrics.radioF = appendAll(metrics.radioF, radioF);
        metrics.radioG = appendAll(metrics.radioG, radioG);
        metrics.cellInfoB = appendAll(metrics.cellInfoB, cellInfoB);
        metrics.cellInfoD = appendAll(metrics.cellInfoD, cellInfoD);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Follows Consumer.andThen: the result runs this setter and then consumer on the same
        // argument.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
