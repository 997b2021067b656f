/* Stand-in name: the copy of core's ComponentActivity reads the ViewCompat table in ViewUtils under this name. */
package unnamed;

public class ViewTransition extends ViewUtils {
}
