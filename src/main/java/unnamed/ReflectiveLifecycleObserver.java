/*
 * Forwards lifecycle events to methods of any object, using the callback table that
 * ClassesInfoCache holds for its class. For each event it invokes the handlers listed under that
 * event, then those listed under ON_ANY, passing the source, the event and the target.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Map;

@Deprecated
final class ReflectiveLifecycleObserver implements LifecycleEventObserver {

    private final Object target; // strong ref
    private final ClassInfo callbacks;

    public ReflectiveLifecycleObserver(Object object) {
        this.target = object;
        // The table is looked up once per observer; a null object throws here because its class is
        // read.
        this.callbacks = ClassesInfoCache.sInstance.getInfo(object.getClass());
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Map handlerToEvent = callbacks.handlerToEvent;
        ClassInfo.invokeCallbacks(
                (List) handlerToEvent.get(event), source, event, target);
        ClassInfo.invokeCallbacks((List) handlerToEvent.get(Lifecycle.Event.ON_ANY),
                source, event, target);
    }
}
