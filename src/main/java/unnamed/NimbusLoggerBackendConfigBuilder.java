/*
 * Partly filled holder for backend settings: context and executor are set directly, the level is
 * set through setLogLevel with a null check, and both Optionals are fixed empty.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.logging.Level;

public final class NimbusLoggerBackendConfigBuilder {
    public Context context;
    public Executor executor;
    public Level level;
    public final Optional defaultLogConfig = Optional.empty();
    public final Optional androidLogTagFilters = Optional.empty();

    public final void setLogLevel(Level level) {
        if (level == null) {
            throw new NullPointerException("Null logLevel");
        }
        this.level = level;
    }
}
