package unnamed;

/**
 * Picks the outcome of a resolution; the kind tells the pickers apart. PendingResolution (kind 0),
 * whose pick throws while the resolution is pending, is the only picker in the first commit, and
 * nothing calls pick.
 */
public abstract class ResolutionPicker {
    public final int kind;

    public ResolutionPicker(int kind) {
        this.kind = kind;
    }

    public abstract PickOutcome pick();
}
