/*
 * Immutable holder for the settings a log backend needs: an Android context, an executor, a
 * minimum level, an optional default log config and optional tag filters. Equality, hashing and
 * the string form all cover these same five fields, so two configs built from equal parts compare
 * and hash alike.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.logging.Level;

public final class NimbusLogBackendConfig {
  public final Context context;
  public final Executor executor;
  public final Level logLevel;
  public final Optional defaultLogConfig;
  public final Optional androidLogTagFilters;

  public NimbusLogBackendConfig() {
    throw null;
  }

  public NimbusLogBackendConfig(
      Context context,
      Executor executor,
      Level logLevel,
      Optional defaultLogConfig,
      Optional androidLogTagFilters) {
    this.context = context;
    this.executor = executor;
    this.logLevel = logLevel;
    this.defaultLogConfig = defaultLogConfig;
    this.androidLogTagFilters = androidLogTagFilters;
  }

  /**
   * Fields are compared in declaration order, and the first mismatch returns false. An object of
   * any other type is never equal to this one.
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof NimbusLogBackendConfig) {
      NimbusLogBackendConfig other = (NimbusLogBackendConfig) obj;
      if (!this.context.equals(other.context)) {
        return false;
      }
      if (!this.executor.equals(other.executor)) {
        return false;
      }
      if (!this.logLevel.equals(other.logLevel)) {
        return false;
      }
      if (!this.defaultLogConfig.equals(other.defaultLogConfig)) {
        return false;
      }
      if (!this.androidLogTagFilters.equals(other.androidLogTagFilters)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in by XOR and then multiplied by 1000003, so the same values in a
    // different order give a different hash. The last field is XORed in without a final multiply.
    int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
    hashCode = ((hashCode ^ this.executor.hashCode()) * 1000003 ^ this.logLevel.hashCode()) * 1000003;
    hashCode = (hashCode ^ this.defaultLogConfig.hashCode()) * 1000003;
    return this.androidLogTagFilters.hashCode() ^ hashCode;
  }

  @Override
  public final String toString() {
    Object thisContext = this.context;
    Object thisExecutor = this.executor;
    Object thisLogLevel = this.logLevel;
    Object thisDefaultLogConfig = this.defaultLogConfig;

    Object thisAndroidLogTagFilters = this.androidLogTagFilters;
    StringBuilder builder = new StringBuilder();

    // The result reads "NimbusLoggerBackendConfig{context=…, executor=…, logLevel=…,
    // defaultLogConfig=…, androidLogTagFilters=…}", using each field's own toString.
    builder.append("NimbusLoggerBackendConfig{context=");
    builder.append(thisContext);

    builder.append(", executor=");

    builder.append(thisExecutor);
    builder.append(", logLevel=");

    builder.append(thisLogLevel);
    builder.append(", defaultLogConfig=");

    builder.append(thisDefaultLogConfig);
    builder.append(", androidLogTagFilters=");

    builder.append(thisAndroidLogTagFilters);
    builder.append("}");

    String result = builder.toString();
    return result;
  }
}
