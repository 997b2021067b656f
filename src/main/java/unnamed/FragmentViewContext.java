package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * The context a fragment's base gives its views: it wraps the host's context (or an inflater's) and
 * hands out a layout inflater cloned into itself, so views inflated through it reach the fragment.
 * It lets go of the fragment and its inflaters once the fragment is destroyed.
 */
public class FragmentViewContext extends ContextWrapper {
    Fragment fragment;
    LayoutInflater baseInflater;
    LayoutInflater inflater;
    /** Lets go of the fragment and both inflaters once the fragment is destroyed. */
    private final LifecycleEventObserver destroyObserver = new LifecycleDispatcher(this, 5);

    public FragmentViewContext(Context base, Fragment fragment) {
        super(checkNotNull(base));
        this.baseInflater = null;
        this.fragment = checkNotNull(fragment);
        this.fragment.getLifecycle().addObserver(destroyObserver);
    }

    public FragmentViewContext(LayoutInflater baseInflater, Fragment fragment) {
        super(checkNotNull(checkNotNull(baseInflater).getContext()));
        this.baseInflater = baseInflater;
        this.fragment = checkNotNull(fragment);
        this.fragment.getLifecycle().addObserver(destroyObserver);
    }

    private static <T> T checkNotNull(T value) {
        value.getClass();
        return value;
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
