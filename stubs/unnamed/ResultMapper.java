/*
 * Stand-in for the result steps of two bundled libraries that no registry serves: the storage
 * library's step that ends a round of SharedPreferences migrations once every clean-up future has
 * succeeded (kind 6, a Callable, ModeAsyncFunction's default mode; the newer copy maps the same
 * results through CombinedResultFunction 7), and the download library's (MDD) step that maps a
 * finished group download to its result (kind 9, a Function, DispatchingFunction2 kind 8; the
 * other copy calls it GroupResultMapper 0). What either returns is not shown by the first commit,
 * so both throw.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.concurrent.Callable;

public final class ResultMapper implements Callable, Function {
    private final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("result step ResultMapper " + kind + " is not shown by the app");
    }

    @Override
    public Object apply(Object input) {
        throw new UnsupportedOperationException("result step ResultMapper " + kind + " is not shown by the app");
    }
}
