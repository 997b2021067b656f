/*
 * Checks that UsageSummaryMapper maps FileGroupUsage protos into a UsageSummary with one entry per
 * group, in input order, and with write and cache sizes totalled. Each entry's action takes its
 * source and name from the group key and its code from the group's sequence. A single group
 * without a label makes the whole mapping throw NullPointerException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UsageSummaryMapperTest {
    /**
     * Sets fields directly on each builder's message after ensureMutable. The source goes into the
     * key's reason_ and the name into its code_, which the summary reports as action.source and
     * action.name. The sequence is fixed at 3 and becomes action.code.
     */
    private static FileGroupUsage usage(String source, String name, String label, long write, long cache) {
        ProtoBuilder key = ErrorMessage.DEFAULT_INSTANCE.newBuilder();
        key.ensureMutable();
        ((ErrorMessage) key.message).reason_ = source;
        ((ErrorMessage) key.message).code_ = name;
        ProtoBuilder group = FileGroupUsage.DEFAULT_INSTANCE.newBuilder();
        group.ensureMutable();
        FileGroupUsage usage = (FileGroupUsage) group.message;
        usage.key = (ErrorMessage) key.build();
        usage.sequence = 3;
        usage.label = label;
        usage.writeSize = write;
        usage.cacheSize = cache;
        return (FileGroupUsage) group.build();
    }

    @Test
    public void summaryHasOneEntryPerGroupAndSumsTheSizes() {
        // Worked totals: write sizes are 100 + 250 = 350 and cache sizes are 10 + 5 = 15.
        UsageSummary summary = (UsageSummary) new UsageSummaryMapper().apply(Arrays.asList(
                usage("pkg", "coverage", "v1", 100L, 10L), usage("pkg", "wifi", "v2", 250L, 5L)));
        assertEquals(2, summary.entries.size());
        assertEquals(350L, summary.totalWriteSize);
        assertEquals(15L, summary.totalCacheSize);
        UsageEntry second = (UsageEntry) summary.entries.get(1);
        assertEquals("wifi", second.action.name);
        assertEquals("pkg", second.action.source);
        assertEquals(3, second.action.code);
        assertEquals(250L, second.writeSize);
    }

    @Test
    public void aGroupWithoutLabelFailsTheWholeSummary() {
        assertThrows(NullPointerException.class, () -> new UsageSummaryMapper().apply(Arrays.asList(
                usage("pkg", "coverage", "v1", 100L, 10L), usage("pkg", "wifi", null, 250L, 5L))));
    }
}
