/*
 * Checks which name and value pairs LogEntryBuffer.addEntry accepts. Entries holding a separator
 * character are refused, and so are entries too long for the first constructor argument. Once the
 * buffer is full, later entries are refused too.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LogEntryBufferTest {

    /**
     * Makes a fresh ClientInfo from the default instance and writes its name, value and presence
     * bits straight onto that object.
     */
    private static ClientInfo entry(String name, String value) {
        ClientInfo info = (ClientInfo) ClientInfo.DEFAULT_INSTANCE.dynamicMethod(4, null);
        info.name = name;
        info.value_ = value;
        info.bitField0 = 3;
        return info;
    }

    @Test
    public void rejectsSeparatorsAndTooLongEntries() {
        LogEntryBuffer buffer = new LogEntryBuffer(5L, 10L);
        assertFalse(buffer.addEntry(entry("a|b", "c")));
        assertFalse(buffer.addEntry(entry("ab", "c=d")));
        // With a first argument of 5, ab with cde is refused while ab with cd below is kept, so
        // the length limit falls between those two sizes.
        assertFalse(buffer.addEntry(entry("ab", "cde")));
        assertTrue(buffer.addEntry(entry("ab", "cd")));
        assertEquals(1, buffer.entries.size());
    }

    @Test
    public void rejectsEntriesOnceFull() {
        // A second argument of 1 lets the first entry in and turns the next one away.
        LogEntryBuffer buffer = new LogEntryBuffer(100L, 1L);
        assertTrue(buffer.addEntry(entry("a", "1")));
        assertFalse(buffer.addEntry(entry("b", "2")));
    }
}
