package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/**
 * Makes a fragment's component on first use and keeps it: the component of the activity the
 * fragment is attached to makes it for the fragment (see Source). The fragment's base class tells
 * the manager when it is attached (onAttached and its other names), then injects its fields from
 * the component.
 */
public class FragmentComponentManager implements GeneratedComponentManager {
    /** What an activity's component offers to make the component of a fragment attached to it. */
    public interface Source {
        Object fragmentComponent(Fragment fragment);
    }

    private final Fragment fragment;
    private final Object lock = new Object();
    private volatile Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The activity behind context: the first context, unwrapping ContextWrappers, that is one. */
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    @Override
    public final Object generatedComponent() {
        Object made = component;
        if (made == null) {
            synchronized (lock) {
                made = component;
                if (made == null) {
                    made = createComponent();
                    component = made;
                }
            }
        }
        return made;
    }

    @Override
    public final Object getComponent() {
        return generatedComponent();
    }

    @Override
    public final Object c() {
        return generatedComponent();
    }

    /**
     * The fragment is attached: its host must be an activity that holds a component, from which the
     * fragment's component is made.
     */
    public final void onAttached() {
        hostComponent();
    }

    public final void onFragmentAttached() {
        onAttached();
    }

    private Object hostComponent() {
        Object host = fragment.getHost();
        if (host == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        if (!(host instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: "
                    + host.getClass());
        }
        return ((GeneratedComponentManager) host).generatedComponent();
    }

    private Object createComponent() {
        return ((Source) hostComponent()).fragmentComponent(fragment);
    }
}
