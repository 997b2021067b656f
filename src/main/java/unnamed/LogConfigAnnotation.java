/*
 * Source-retention field annotation that also holds the metadata key under which a log line
 * carries a config name as a String, read by NimbusLogBackend.resolveConfig.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface LogConfigAnnotation {

    LogTag LOG_CONFIG_KEY = new LogTag("nimbus_annotation_log_config", String.class, false, false);
    LogTag CONFIG_KEY = LOG_CONFIG_KEY;
}
