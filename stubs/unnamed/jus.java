/*
 * Stand-in for a setup-wizard library view model (no registry serves it): it holds the context
 * (a_2), a flag its owner clears (b), and the source whose flow (c) its UI state is built from.
 * SystemServiceProvider 17/18/default read it; none of those kinds is built anywhere.
 */
package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.Flow;

public class jus extends ViewModel {
    public final Context a_2;
    public boolean b;
    private final Source source;

    public jus(Context context, Source source) {
        this.a_2 = context;
        this.source = source;
    }

    /** The source the UI state is built from. */
    public Source b() {
        return source;
    }

    /** A source of values; c is its flow. */
    public static final class Source {
        public final Flow c;

        public Source(Flow flow) {
            this.c = flow;
        }
    }
}
