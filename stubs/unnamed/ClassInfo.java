/*
 * Stand-in for lifecycle-common's ClassesInfoCache.CallbackInfo (package-private in the served
 * library) as the bundled copy of its reflective lifecycle observer reads it: handlerToEvent is the
 * served info's map from each lifecycle event to its handlers (mEventToHandlers), and
 * invokeCallbacks runs a list of those handlers through the served invokeMethodsForEvent, both by
 * reflection.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class ClassInfo {
    public final Map handlerToEvent;

    ClassInfo(Object callbackInfo) {
        try {
            Field field = callbackInfo.getClass().getDeclaredField("mEventToHandlers");
            field.setAccessible(true);
            this.handlerToEvent = (Map) field.get(callbackInfo);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void invokeCallbacks(List handlers, LifecycleOwner source, Lifecycle.Event event, Object target) {
        try {
            Method method = Class.forName("androidx.lifecycle.ClassesInfoCache$CallbackInfo").getDeclaredMethod(
                    "invokeMethodsForEvent", List.class, LifecycleOwner.class, Lifecycle.Event.class, Object.class);
            method.setAccessible(true);
            method.invoke(null, handlers, source, event, target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
