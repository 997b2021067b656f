package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Moshi's Json annotation under its readable name: the value's name in the JSON. */
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface JsonName {
    String name();
}
