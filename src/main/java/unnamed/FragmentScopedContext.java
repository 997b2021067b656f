package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * mbt under the name the pointing fragment's base uses.
 */
public final class FragmentScopedContext extends mbt {
    public FragmentScopedContext(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentScopedContext(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
