package unnamed;

import android.content.Context;

/**
 * The application context the graph is made from. The application gives it itself when it is
 * constructed, before it has a base context, so it is kept as given and read as a only once the
 * graph asks for it.
 */
public final class AppContextModule {
    public final Context a;

    public AppContextModule(Context context) {
        this.a = context;
    }
}
