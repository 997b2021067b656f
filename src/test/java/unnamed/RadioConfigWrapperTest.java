/*
 * Checks that RadioConfigWrapper turns a RadioConfig into a wrapper and back without losing its
 * fields. It also checks that wrappers built from separate configs with equal bytes compare equal,
 * while one differing byte makes them unequal. Last, the metadata builder must refuse to build
 * without its required properties and name them in the error. The config helper gives every field
 * except the data a fixed value, so only the byte array varies between wrappers.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadioConfigWrapperTest {
    private static RadioConfig config(byte[] data) {
        RadioConfig config = new RadioConfig();
        config.model = "m";
        config.key = "file";
        config.slot = 1;
        config.offset = 4096;
        // Size follows the array length, so each config stays self-consistent whatever data is
        // passed.
        config.size = data.length;
        config.data = data;
        return config;
    }

    @Test
    public void wrapperRoundTripsAConfigAndComparesByContent() {
        RadioConfigWrapper wrapper = RadioConfigWrapper.from(config(new byte[] {1, 2, 3}));
        RadioConfig back = wrapper.toRadioConfig();
        assertEquals("file", back.key);
        assertEquals(4096, back.offset);
        assertEquals(1, back.slot);
        assertArrayEquals(new byte[] {1, 2, 3}, back.data);
        // The config service skips the modem write when the wrappers are equal.
        assertEquals(wrapper, RadioConfigWrapper.from(config(new byte[] {1, 2, 3})));
        assertNotEquals(wrapper, RadioConfigWrapper.from(config(new byte[] {1, 2, 4})));
    }

    @Test
    public void metadataWithoutKeyNamesWhatIsMissing() {
        RadioConfigMetadataBuilder builder = new RadioConfigMetadataBuilder();
        builder.setModel("m");
        builder.setSlot(0);
        builder.setOffset(0);
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
        // The message names key and size, the two properties the builder was never given,
        // separated by a space.
        assertEquals("Missing required properties: key size", e.getMessage());
    }
}
