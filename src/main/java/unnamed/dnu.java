package unnamed;

import java.util.Set;

/**
 * An entry point of the application's component: f gives the set it binds for it.
 */
public interface dnu {
    Set f();
}
