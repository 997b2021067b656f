package unnamed;

import java.util.function.Function;

/**
 * computeIfAbsent factory whose product is fixed by kind at construction. Kind 1 makes a new
 * ConnectionTimeTracker for the access network it is given as the key.
 */
public final class TrackerFactory implements Function {
    private final int kind;

    public TrackerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return new ConnectionTimeTracker((AccessNetworkType) obj);
            default:
                throw null;
        }
    }
}
