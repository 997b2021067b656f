/*
 * Immutable value holding the settings for a Nimbus logging backend: context, executor, minimum
 * level, an optional default LogConfig and optional Android log tag filters. equals, hashCode and
 * toString cover all five fields.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.logging.Level;

public final class NimbusLoggerBackendConfig {
    public final Context context;
    public final Executor executor;
    public final Level level;
    public final Optional defaultLogConfig;
    public final Optional androidLogTagFilters;

    /**
     * All five fields must be non-null, because equals and hashCode call a method on each of them.
     */
    public NimbusLoggerBackendConfig(Context context, Executor executor, Level level, Optional defaultLogConfig, Optional androidLogTagFilters) {
        this.context = context;
        this.executor = executor;
        this.level = level;
        this.defaultLogConfig = defaultLogConfig;
        this.androidLogTagFilters = androidLogTagFilters;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NimbusLoggerBackendConfig)) {
            return false;
        }
        NimbusLoggerBackendConfig nimbusLoggerBackendConfig = (NimbusLoggerBackendConfig) obj;
        if (this.context.equals(nimbusLoggerBackendConfig.context) && this.executor.equals(nimbusLoggerBackendConfig.executor) && this.level.equals(nimbusLoggerBackendConfig.level) && this.defaultLogConfig.equals(nimbusLoggerBackendConfig.defaultLogConfig) && this.androidLogTagFilters.equals(nimbusLoggerBackendConfig.androidLogTagFilters)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field's hash is xored in and multiplied by 1000003 in turn, in declaration order,
        // so swapping two fields' values changes the hash.
        return ((((((((this.context.hashCode() ^ 1000003) * 1000003) ^ this.executor.hashCode()) * 1000003) ^ this.level.hashCode()) * 1000003) ^ this.defaultLogConfig.hashCode()) * 1000003) ^ this.androidLogTagFilters.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        Optional optional = this.androidLogTagFilters;
        Optional optional2 = this.defaultLogConfig;
        Level level = this.level;
        Executor executor = this.executor;
        return "NimbusLoggerBackendConfig{context=" + String.valueOf(this.context) + ", executor=" + String.valueOf(executor) + ", logLevel=" + String.valueOf(level) + ", defaultLogConfig=" + String.valueOf(optional2) + ", androidLogTagFilters=" + String.valueOf(optional) + "}";
    }

    /**
     * Always throws a NullPointerException, so instances come only from the five-argument
     * constructor.
     */
    public NimbusLoggerBackendConfig() {
        throw null;
    }
}
