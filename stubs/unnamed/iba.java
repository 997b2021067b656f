/*
 * Stand-in for a step of Geller (Google's internal sync library, under its shrunk name), which no
 * registry serves: the corpus loader (MultiTaskFunction kind 7) maps an ENCRYPTED_ corpus's loaded
 * data with the corpus's values. What it makes of them is not shown by the first commit, so apply
 * throws.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

public final class iba implements Function {
    public final List values;

    public iba(List values) {
        this.values = values;
    }

    @Override
    public Object apply(Object loaded) {
        throw new UnsupportedOperationException("the Geller encrypted corpus step is not shown by the app");
    }
}
