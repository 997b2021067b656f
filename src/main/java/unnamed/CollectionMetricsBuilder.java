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
}
