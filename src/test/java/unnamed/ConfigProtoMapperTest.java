/*
 * Applies the mapper to the default ScorerConfig and checks the config it returns: presence word
 * 1, value 3 and version 6 for the arguments 3, 1 and 2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigProtoMapperTest {
    @Test
    public void scorerConfigKeepsBothVersionsAndSetsPresenceBits() {
        // value1 = 3 (group version), value2 = 1 (model version), kind 2
        ScorerConfig config = (ScorerConfig) new ConfigProtoMapper(3, 1, 2).apply(ScorerConfig.defaultInstance);
        assertEquals(1, config.flags);
        assertEquals(3, config.value);
        assertEquals(6, config.version);
    }
}
