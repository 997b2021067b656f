/*
 * Checks that running SwitchingAsyncTask with an empty list records exactly one network event
 * through NetworkMetricService, and that the event carries the object the extension provider
 * supplied.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchingAsyncTaskTest {
    @Test
    public void recordedNetworkEventCarriesTheExtensionTheProviderGives() throws Exception {
        Object extension = new Object();
        List<Object> recorded = new ArrayList<>();
        // Collects each event in a list and returns an already completed future, so nothing is
        // left waiting on the recording.
        MetricRecorder recorder = event -> {
            recorded.add(event);
            return Futures.immediateFuture(null);
        };
        NetworkMetricService service = new NetworkMetricService(null, recorder, null, null, null, null, null,
                () -> new NetworkMetricHolder(null),
                () -> new NetworkExtensionHolder(Optional.of(extension)));

        new SwitchingAsyncTask(Collections.emptyList(), service, 11).a();

        assertEquals(1, recorded.size());
        // The extension is a plain Object, so equals means identity: the very instance the
        // provider gave must reach the event.
        assertEquals(extension, ((MetricEventBuilder.Event) recorded.get(0)).metricExtension);
    }
}
