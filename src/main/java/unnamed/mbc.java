package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The FragmentComponentManager of the fragment bases that use this shrunk name: a finds the
 * activity behind a context, b tells the manager the fragment is attached, c gives the component.
 */
public final class mbc extends FragmentComponentManager {
    public mbc(Fragment fragment) {
        super(fragment);
    }

    public static Context a(Context context) {
        return findActivity(context);
    }

    public void b() {
        onAttached();
    }
}
