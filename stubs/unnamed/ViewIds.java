/* Stand-in name: another AppCompat copy's name for the ViewCompat part in ViewUtils. */
package unnamed;

public class ViewIds extends ViewUtils {
}
