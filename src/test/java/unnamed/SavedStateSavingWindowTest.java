/*
 * Follows a StartStopFlag through a ComponentActivity's lifecycle, driven step by step by
 * Robolectric's ActivityController. Calling onStart directly marks the flag started and runs the
 * attach callback once, but leaves saving off. After that, savingAllowed follows the owner's
 * started state: it turns on at start and restart, stays on through resume and pause, and turns
 * off at stop and destroy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Saved state may be written only while its owner is started (LifecycleDispatcher kind 4). */
@RunWith(RobolectricTestRunner.class)
public final class SavedStateSavingWindowTest {

    @Test
    public void savingIsAllowedFromStartUntilStop() {
        ActivityController<ComponentActivity> controller =
                Robolectric.buildActivity(ComponentActivity.class).create();
        // An array so the lambda can count calls; the callback returns Unit.INSTANCE because it
        // implements a Kotlin function type.
        int[] attached = {0};
        StartStopFlag state = new StartStopFlag(controller.get(), () -> {
            attached[0]++;
            return Unit.INSTANCE;
        });

        state.onStart();
        assertEquals(1, attached[0]);
        assertTrue(state.started);
        assertFalse(state.savingAllowed);

        controller.start();
        assertTrue(state.savingAllowed);
        controller.resume().pause();
        assertTrue(state.savingAllowed);
        controller.stop();
        assertFalse(state.savingAllowed);
        controller.restart();
        assertTrue(state.savingAllowed);
        controller.stop().destroy();
        assertFalse(state.savingAllowed);
    }
}
