/*
 * Static helpers for lifecycle and ViewModel plumbing: registering ReportFragment callbacks on an
 * activity, turning a saved-state bundle into a WrappedState map, choosing CreationExtras and
 * calling a ViewModelProvider.Factory, opening trace sections with length-limited names, and
 * caching a DatabaseCache per SQLiteDatabase in a CacheHolder. The methods share no state; the
 * only write is to the holder's cache field.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Trace;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.reflect.KClass;

public class ViewModelUtils {
    public ViewModelUtils(byte[] bytes) {}

    /**
     * Registers a fresh callbacks object on each call, so two calls register two.
     */
    public static void registerLifecycleCallbacks(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
    }

    /** Wraps the first non-null bundle's entries in a {@link WrappedState}. */
    public static WrappedState mergeSavedState(Bundle savedState, Bundle bundle) {
        // savedState takes precedence; bundle is used only when savedState is null, and with both
        // null the result is an empty WrappedState.
        Bundle bundle3 = savedState;
        if (bundle3 == null) {
            bundle3 = bundle;
        }
        if (bundle3 == null) {
            return new WrappedState();
        }
        ClassLoader classLoader = WrappedState.class.getClassLoader();
        classLoader.getClass();
        // Setting the class loader before reading lets Parcelable values in the bundle be
        // unparcelled with the app's classes.
        bundle3.setClassLoader(classLoader);
        int size = bundle3.size();
        // The map is presized to the bundle, so three keys give a three-entry map; a null key
        // throws NullPointerException at getClass.
        MapBuilder entries = new MapBuilder(size);
        for (String key : bundle3.keySet()) {
            key.getClass();
            entries.put(key, bundle3.get(key));
        }
        Map map = entries.build();
        return new WrappedState(map);
    }

    public static CreationExtras extrasOf(ViewModelStoreOwner owner) {
        // Owners that are not HasDefaultViewModelProviderFactory get CreationExtras.Empty.
        return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }

    /**
     * The Kotlin class becomes a Java Class so the two-argument create receives the extras.
     */
    public static ViewModel createViewModel(ViewModelProvider.Factory factory, KClass modelClass, CreationExtras extras) {
        return factory.create(ArrayEquality.javaClassOf(modelClass), extras);
    }

    /**
     * Always throws, giving callers the message that names the unimplemented create(String,
     * CreationExtras).
     */
    public static ViewModel unsupportedCreate() {
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    public static ViewModel createViewModelForClass(ViewModelProvider.Factory factory, Class modelClass) {
        return factory.create(modelClass);
    }

    public static void beginTraceSection(String sectionName) {
        String traceName = truncateTraceName(sectionName);
        // Trace.beginSection rejects names longer than 127 characters, so the name is truncated
        // first.
        Trace.beginSection(traceName);
    }

    // Keeps at most the first 127 characters.
    public static  String truncateTraceName(String name) {
        String traceName = name;
        // E.g. a 200-character name is cut to its first 127, while a name of 127 characters or
        // fewer comes back unchanged; a null name throws on length().
        if (traceName.length() > 127) {
            traceName = null;
        }

        if (traceName == null) {
            traceName = name.substring(0, 127);
        }

        return traceName;
    }

    public static DatabaseCache getOrCreateHelper(CacheHolder holder, SQLiteDatabase db) {
        // A null holder throws NullPointerException here, before the cache is read.
        holder.getClass();
        Object cached = holder.cache;
        DatabaseCache wrapper;
        if (cached != null) {
            wrapper = (DatabaseCache) cached;
            // The cached wrapper is reused only when it wraps an equal database; otherwise a new
            // one replaces it, so the holder keeps one database at a time.
            if (ArrayEquality.areEqual(wrapper.database, db)) {
                return wrapper;
            }
        }

        wrapper = new DatabaseCache(db);
        holder.cache = wrapper;
        return wrapper;
    }

    public ViewModelUtils() {}
}
