package unnamed;

/** The base of the app's generated stubs; see {@link ngg}. */
public abstract class nge extends ngg {

    protected nge(mlc channel, mlb callOptions) {
        super(channel, callOptions);
    }

    protected nge(mlc channel, mlb callOptions, int unused) {
        super(channel, callOptions);
    }

    protected nge(mlc channel, mlb callOptions, Object unused) {
        super(channel, callOptions);
    }
}
