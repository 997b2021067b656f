/*
 * Stand-in for the SharedPreferences migration of a bundled storage library (no registry serves
 * this internal type): the preferences file it reads (prefsName, opened from context into prefs),
 * whether it still has to run (provider), and the executor its clean-up runs on. The clean-up
 * removes every key the file held. It is also the merged holder jua that the older copy of the
 * clean-up (PhenotypeCallable 14/15) reads as a, b and f.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public class PrefsMigration extends jua {
    public final String prefsName;
    public final Context context;
    public SharedPreferences prefs;
    public final Object provider;
    public final Executor executor;

    public PrefsMigration(Context context, String prefsName, Object provider, Executor executor) {
        super(prefsName, context);
        this.context = context;
        this.prefsName = prefsName;
        this.provider = provider;
        this.executor = executor;
    }
}
