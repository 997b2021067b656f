/*
 * Stand-in for the bundled settings library's switch bar (an AOSP settings widget that no registry
 * serves); ClickHandler kind 13 toggles it when its bar is clicked.
 */
package unnamed;

public class SwitchBarController {
    private boolean checked;

    /** Flips the bar's switch. */
    public void toggle() {
        checked = !checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
