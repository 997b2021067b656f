package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/** Marks the background coroutine context (the component's backgroundContextProvider) where it is injected. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Background {
}
