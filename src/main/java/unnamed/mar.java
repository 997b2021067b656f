package unnamed;

import android.app.Activity;

/**
 * The ActivityComponentManager of the activity bases that use this shrunk name: c gives the
 * component, d and b tell it the activity was created and destroyed, e injects an activity that
 * has no fields to fill.
 */
public final class mar extends ActivityComponentManager {
    public mar(Activity activity) {
        super(activity);
    }

    public void d() {
        onCreated();
    }

    public void b() {
        onDestroyed();
    }

    public Object e() {
        return inject();
    }
}
