/*
 * Source-only field annotation whose constant LogContextKey names the string-valued
 * nimbus_annotation_log_config context entry.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface NimbusAnnotationLogConfig {
  LogContextKey configName =
      new LogContextKey("nimbus_annotation_log_config", String.class, false, false);
}
