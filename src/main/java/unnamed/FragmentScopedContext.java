/*
 * Adds no behavior: both constructors pass straight to FragmentViewContext, so a null base,
 * inflater or fragment fails there in the same way.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * FragmentViewContext under the name the pointing fragment's base uses.
 */
public final class FragmentScopedContext extends FragmentViewContext {
    public FragmentScopedContext(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentScopedContext(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
