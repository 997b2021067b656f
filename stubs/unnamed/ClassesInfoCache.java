/*
 * Stand-in for lifecycle-common's ClassesInfoCache (package-private in the served library) as the
 * bundled copy of its reflective lifecycle observer calls it: the shared cache (sInstance) hands out
 * the @OnLifecycleEvent callback info of a class. getInfo reaches the served cache by reflection,
 * so the copy sees the same callbacks the served observer would.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ClassesInfoCache {
    public static final ClassesInfoCache sInstance = new ClassesInfoCache();

    private ClassesInfoCache() {}

    public ClassInfo getInfo(Class klass) {
        try {
            Class<?> cacheClass = Class.forName("androidx.lifecycle.ClassesInfoCache");
            Field instanceField = cacheClass.getDeclaredField("sInstance");
            instanceField.setAccessible(true);
            Method getInfo = cacheClass.getDeclaredMethod("getInfo", Class.class);
            getInfo.setAccessible(true);
            return new ClassInfo(getInfo.invoke(instanceField.get(null), klass));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
