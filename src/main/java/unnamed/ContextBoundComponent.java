package unnamed;

import android.content.Context;

/**
 * What the older graph factory (ServiceFactory4 kind 15) builds over the app context. Nothing reads
 * it, so it only keeps the context.
 */
public final class ContextBoundComponent {

    public final Context context;

    public ContextBoundComponent(Context context) {
        this.context = context;
    }
}
