package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

/**
 * The activity result registry of an AndroidX ComponentActivity (activity 1.8.0, served by Maven)
 * as the app's copies of the activity's restore step read it (ComponentInjector kind 2): the
 * registry keeps its request-code maps, launched keys and pending results to itself, so this reads
 * the very objects it holds and binds a code to a key through the registry's own private step.
 */
public final class ResultRegistry {
    public final ActivityResultRegistry registry;
    public final ArrayList<String> launchedKeys;
    public final Bundle pendingResults;
    public final Map<String, Integer> keyToRequestCode;
    public final Map<Integer, String> requestCodeToKey;

    private ResultRegistry(ActivityResultRegistry registry) {
        this.registry = registry;
        this.launchedKeys = (ArrayList<String>) read(registry, "mLaunchedKeys");
        this.pendingResults = (Bundle) read(registry, "mPendingResults");
        this.keyToRequestCode = (Map<String, Integer>) read(registry, "mKeyToRc");
        this.requestCodeToKey = (Map<Integer, String>) read(registry, "mRcToKey");
    }

    /** The registry of the activity. */
    public static ResultRegistry of(ComponentActivity activity) {
        return new ResultRegistry(activity.getActivityResultRegistry());
    }

    /** The registry's bindRcKey: maps the request code to the key and the key to the code. */
    public final void bindRequestCode(int requestCode, String key) {
        try {
            Method method = ActivityResultRegistry.class.getDeclaredMethod("bindRcKey", int.class, String.class);
            method.setAccessible(true);
            method.invoke(registry, requestCode, key);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(ActivityResultRegistry registry, String name) {
        try {
            Field field = ActivityResultRegistry.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(registry);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
