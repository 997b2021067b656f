package unnamed;

import android.app.Activity;

/**
 * The ActivityComponentManager of the activity bases that use this shrunk name: c gives the
 * component, d and b tell it the activity was created and destroyed, e injects an activity that
 * has no fields to fill.
 */
public final class mar extends ActivityComponentManager {
    /** The retained component's manager, under this version's name (see ActivityBase). */
    public final mca b = new mca();
    /**
     * The second holder ActivityBase keeps across a configuration change; nothing shows what it
     * holds, so asking it throws.
     */
    public final GeneratedComponentManager c = new GeneratedComponentManager() {
        @Override
        public Object generatedComponent() {
            throw new UnsupportedOperationException("mar.c: not shown");
        }

        @Override
        public Object c() {
            return generatedComponent();
        }
    };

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
