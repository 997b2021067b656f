package unnamed;

public final class CallFactory extends nge {
    public CallFactory(mlc cfg, mlb opts) {
        super(cfg, opts, null);
    }

    @Override
    public final ngg a(mlc cfg, mlb opts) {
        return new CallFactory(cfg, opts);
    }
}
