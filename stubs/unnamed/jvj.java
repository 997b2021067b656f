/*
 * Stand-in for a setup-wizard library screen holder (no registry serves it): its context (b) and
 * the view model it shows (i). SystemServiceProvider 19 and default read it.
 */
package unnamed;

import android.content.Context;

public class jvj {
    public final Context b;
    public jus i;

    public jvj(Context context) {
        this.b = context;
    }
}
