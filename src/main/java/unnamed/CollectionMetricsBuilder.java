package unnamed;

/**
 * The builder of CollectionMetrics under the name its sample appenders and the sequence stamper
 * hold it by; the copy-on-write, merge and build steps are {@link log}'s. The letter-named steps
 * are the ones the jitter copy appends its scaled lists through.
 */
public class CollectionMetricsBuilder extends ProtoBuilder {
    public CollectionMetricsBuilder(lol defaultInstance) {
        super(defaultInstance);
    }

    private CollectionMetrics mutableMetrics() {
        if (!b.G()) {
            ensureMutable();
        }
        return (CollectionMetrics) b;
    }

    private static ProtoList appendAll(ProtoList list, Iterable values) {
        if (!list.c()) {
            list = lol.w(list);
        }
        lmv.d(values, list);
        return list;
    }

    public final void addAllDigits(Iterable values) {
        CollectionMetrics metrics = mutableMetrics();
        metrics.cellularCells = appendAll(metrics.cellularCells, values);
    }

    public final void addAllIndexes(Iterable values) {
        CollectionMetrics metrics = mutableMetrics();
        metrics.cellInfoC = appendAll(metrics.cellInfoC, values);
    }

    public final void addAllD(Iterable values) {
        addAllDigits(values);
    }

    public final void addAllE(Iterable values) {
        addAllEdges(values);
    }

    public final void addAllG(Iterable values) {
        CollectionMetrics metrics = mutableMetrics();
        metrics.cellInfoA = appendAll(metrics.cellInfoA, values);
    }

    public final void addAllH(Iterable values) {
        addAllHashes(values);
    }

    public final void addAllI(Iterable values) {
        addAllIndexes(values);
    }

    public final void addAllJ(Iterable values) {
        addAllNames(values);
    }

    public final void addAllK(Iterable values) {
        addAllLabels(values);
    }

    public final void addAllL(Iterable values) {
        addAllLevels(values);
    }

    public final void addAllP(Iterable values) {
        addAllPatterns(values);
    }

    public final void addAllR(Iterable values) {
        CollectionMetrics metrics = mutableMetrics();
        metrics.radioA = appendAll(metrics.radioA, values);
    }

    public final void addAllS(Iterable values) {
        CollectionMetrics metrics = mutableMetrics();
        metrics.radioB = appendAll(metrics.radioB, values);
    }

    public final void addAllT(Iterable values) {
        CollectionMetrics metrics = mutableMetrics();
        metrics.radioC = appendAll(metrics.radioC, values);
    }

    public final void addAllA(Iterable values) {
        CollectionMetrics metrics = mutableMetrics();
        metrics.radioH = appendAll(metrics.radioH, values);
    }

    /** The per-RAT phase 2+ infos of the Mint bundle converter: the list cellInfoA, as addAllG. */
    public final void addAllPhase2Plus(Iterable values) {
        addAllG(values);
    }

    /** The per-CC infos of the Mint bundle converter: the list cellInfoB, as addAllH. */
    public final void addAllCarriers(Iterable values) {
        addAllH(values);
    }

    public final void addAllUnits(Iterable values) {
        CollectionMetrics metrics = mutableMetrics();
        metrics.radioD = appendAll(metrics.radioD, values);
    }

    public final void addAllRadioE(Iterable values) {
        CollectionMetrics metrics = mutableMetrics();
        metrics.radioE = appendAll(metrics.radioE, values);
    }

    public final void addAllRadioF(Iterable values) {
        CollectionMetrics metrics = mutableMetrics();
        metrics.radioF = appendAll(metrics.radioF, values);
    }

    public final void addAllRadioG(Iterable values) {
        CollectionMetrics metrics = mutableMetrics();
        metrics.radioG = appendAll(metrics.radioG, values);
    }

    public final void addAllRadioI(Iterable values) {
        CollectionMetrics metrics = mutableMetrics();
        metrics.radioI = appendAll(metrics.radioI, values);
    }

    /** The overall modem activity infos of the Mint bundle converter: the list anchors. */
    public final void addAllAnchors(Iterable values) {
        CollectionMetrics metrics = mutableMetrics();
        metrics.anchors = appendAll(metrics.anchors, values);
    }
}
