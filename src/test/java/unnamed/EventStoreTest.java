package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The modem history keeps one time per event name: a second record replaces the first. */
@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    @Test
    public void recordingAnEventAgainReplacesItsTime() {
        EventStore store = EventStore.getInstance(RuntimeEnvironment.getApplication());
        assertNull(store.getEventTime("config_update"));

        store.recordEvent("config_update", 1000L);
        store.recordEvent("config_update", 2000L);

        assertEquals(Long.valueOf(2000L), store.getEventTime("config_update"));
    }
}
