package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The graph's binding of the application: the Application behind the module's context.
 */
public final class ApplicationFromContextFactory implements jnd<Application>, ApplicationBinding {
    private final AppContextModule module;

    public ApplicationFromContextFactory(AppContextModule module) {
        this.module = module;
    }

    /** The Application that module's context is, or wraps. */
    public static Application c(AppContextModule module) {
        Context context = module.a;
        while (!(context instanceof Application)) {
            if (!(context instanceof ContextWrapper)) {
                throw new IllegalStateException("Could not find an Application in the given context: " + module.a);
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Application) context;
    }

    @Override
    public Application get() {
        return c(module);
    }
}
