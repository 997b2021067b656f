package unnamed;

public final class ScorerFactory extends nge {
    @Override
    public final ngg a(mlc channel, mlb callOptions) {
        return new ScorerFactory(channel, callOptions, 0);
    }
    public ScorerFactory(mlc channel, mlb callOptions) {
        super(channel, callOptions);
    }
    public ScorerFactory(mlc channel, mlb callOptions, int i) {
        super(channel, callOptions, 0);
    }
}
