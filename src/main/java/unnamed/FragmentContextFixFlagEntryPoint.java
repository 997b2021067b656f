package unnamed;

import java.util.Set;

/**
 * An entry point of the application's component: f gives the values bound to turn off the fix
 * that makes a fragment base's getContext answer null once detached (see InjectionHelpers.n).
 */
public interface FragmentContextFixFlagEntryPoint {
    Set f();
}
