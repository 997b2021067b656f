/*
 * Stand-in for the base menu presenter of the bundled AppCompat copy (AppCompat's
 * BaseMenuPresenter) as the menu callback wrapper reads it: the callback it reports to.
 */
package unnamed;

public class MenuDelegate {
    public MenuCallback callback;
}
