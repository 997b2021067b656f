/*
 * Stand-in for the step of the download library's (MDD) stored-state store that maps the stored
 * message to its downloads (DailyStatsStore.readDownloads, kind 11), a library of the maker that
 * no registry serves. What it reads from the message is not shown by the first commit, so it
 * throws.
 */
package unnamed;

import java.util.function.Function;

public final class TargetStep implements Function {
    private final int kind;

    public TargetStep(Object store, int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        throw new UnsupportedOperationException("store step TargetStep " + kind + " is not shown by the app");
    }
}
