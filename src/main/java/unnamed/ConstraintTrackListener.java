package unnamed;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.controllers.ConstraintController;
import java.lang.reflect.Constructor;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The listener the copied constraint-tracking flow (SuspendBlock variant 3) adds to a tracker:
 * WorkManager's own track listener (built reflectively, its constructor is package-private), which
 * sends the controller's constraints state for each tracker state into the flow's scope. c is its
 * onConstraintChanged under the copy's name.
 */
public final class ConstraintTrackListener implements ConstraintListener<Object> {
    private final ConstraintListener<Object> listener;

    @SuppressWarnings("unchecked")
    public ConstraintTrackListener(ConstraintController controller, ProducerScope scope) {
        try {
            Constructor<?> constructor = Class.forName(
                    "androidx.work.impl.constraints.controllers.ConstraintController$track$1$listener$1")
                    .getDeclaredConstructor(ConstraintController.class, ProducerScope.class);
            constructor.setAccessible(true);
            this.listener = (ConstraintListener<Object>) constructor.newInstance(controller, scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void c(Object state) {
        onConstraintChanged(state);
    }

    @Override
    public void onConstraintChanged(Object state) {
        listener.onConstraintChanged(state);
    }
}
