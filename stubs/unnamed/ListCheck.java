/*
 * Stand-in for AndroidX Fragment's pending back stack operation (FragmentManager.OpGenerator,
 * package-private in androidx.fragment) as the bundled copy names it: given the record list and
 * the matching pop flags, it adds its records and says whether any were added. ChildListCheck
 * implements it; nothing in the app runs one.
 */
package unnamed;

import java.util.ArrayList;

public interface ListCheck {
    boolean check(ArrayList oldList, ArrayList newList);
}
