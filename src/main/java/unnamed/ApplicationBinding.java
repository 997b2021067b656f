package unnamed;

import android.app.Application;

/**
 * The graph's binding of the Application under the name other factories read it by: a gives the
 * Application, and c gives the one behind a module's context. ApplicationFromContextFactory is it.
 */
public interface ApplicationBinding extends Provider2<Application> {
    static Application c(AppContextModule module) {
        return ApplicationFromContextFactory.c(module);
    }
}
