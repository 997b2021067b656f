/*
 * Stand-in for a merged failure fallback of the file-group download library (MDD), a library of
 * the maker that no registry serves: the older config sync (SwitchingAsyncFunction kind 11)
 * catches a failed sync with kind 4. What it gives in place of the failure is not shown by the
 * first commit, so apply throws.
 */
package unnamed;

import com.google.common.base.Function;

public final class SwitchingFallback implements Function {
    private final int kind;

    public SwitchingFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object failure) {
        throw new UnsupportedOperationException("MDD fallback " + kind + " is not shown by the app");
    }
}
