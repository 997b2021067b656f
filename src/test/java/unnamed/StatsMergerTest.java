/*
 * Checks that StatsMerger turns preference keys of the form source|name|sequence|suffix into usage
 * groups in a client config. The w and c longs under one prefix become one FileGroupUsage with
 * sequence 3, write size 5 and cache size 7, and the merged config comes out enabled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatsMergerTest {
    @Test
    public void mergeAddsOneGroupPerKeyPrefixToANotYetEnabledConfig() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("stats_merger_test", Context.MODE_PRIVATE);
        // commit() writes synchronously, so both values are stored before the merge reads them.
        preferences.edit().putLong("src|name|3|w", 5L).putLong("src|name|3|c", 7L).commit();

        ClientConfigProto merged = (ClientConfigProto) new StatsMerger()
                .mergeEntries(new CurrentLocationHolder(preferences, null), ClientConfigProto.DEFAULT_INSTANCE);

        assertTrue(merged.enabled);
        assertEquals(1, merged.entries.size());
        FileGroupUsage group = (FileGroupUsage) merged.entries.get(0);
        assertEquals(3, group.sequence);
        assertEquals(5L, group.writeSize);
        assertEquals(7L, group.cacheSize);
    }
}
