/*
 * Stand-in for an obfuscated class that no registry serves: a holder of a list of elements, which
 * the older graph factory (ServiceFactory4 kind 13) makes and fills with one chb. Only that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class cge {

    public final List a_2 = new ArrayList();
}
