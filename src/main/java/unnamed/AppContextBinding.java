package unnamed;

import android.content.Context;

/**
 * The graph's binding of the module's context: kind 0 gives the context itself, any other kind
 * the Application behind it. Factories read it as a, get or getContext; the Wi-Fi scorer's model
 * loader takes it as a ContextSupplier2.
 */
public final class AppContextBinding implements ContextSupplier, mbw, ContextSupplier2<Context>, Provider2<Context> {
    private final AppContextModule module;
    private final int kind;

    public AppContextBinding(AppContextModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Context a() {
        if (kind == 0) {
            return module.a;
        }
        return ApplicationFromContextFactory.c(module);
    }
}
