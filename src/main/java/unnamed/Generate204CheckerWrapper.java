package unnamed;

/**
 * The older service graph's binding over its generate_204 checker binding (ServiceGraph), which
 * the evaluator binding takes: it gives the checker.
 */
public final class Generate204CheckerWrapper implements mcg {
    private final mcl checkerProvider;

    public Generate204CheckerWrapper(mcl checkerProvider) {
        this.checkerProvider = checkerProvider;
    }

    @Override
    public Object a() {
        return checkerProvider.a();
    }
}
