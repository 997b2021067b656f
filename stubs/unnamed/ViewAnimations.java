/* Stand-in name: the action menu host view copy calls ViewCompat.animate (ViewUtils) under this name. */
package unnamed;

public class ViewAnimations extends ViewUtils {
}
