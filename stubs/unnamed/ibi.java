/*
 * Stand-in for a step function of the download library (MDD, a library of the maker that no
 * registry serves), under its shrunk name, chosen by kind: kind 12 follows the expiration
 * handler's removal of the expired groups (MultiTaskFunction kind 15). What it makes of the
 * result is not shown by the first commit, so apply throws.
 */
package unnamed;

import java.util.function.Function;

public final class ibi implements Function {
    private final int kind;
    public final Object owner;

    public ibi(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        throw new UnsupportedOperationException("MDD step " + kind + " is not shown by the app");
    }
}
