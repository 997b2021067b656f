/*
 * Checks two SatelliteMetricsAtomConverter helpers. copyModemMetrics copies a ModemMetrics2 into a
 * TbmConfig builder: it copies presence1, maps the modem state into slotLn, and carries metric1
 * into slotLf only when bit 1 of presence1 is set. valuesForKeys lists a map's values in the order
 * of a fixed key list and uses the given default for keys the map lacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SatelliteMetricsAtomConverterTest {

    private static TbmConfig copy(int presence, int metric1, int modemState) {
        MessageBuilder from = ModemMetrics2.DEFAULT_INSTANCE.newBuilder();
        from.ensureMutable();
        ModemMetrics2 metrics = (ModemMetrics2) from.message;
        metrics.presence1 = presence;
        metrics.metric1 = metric1;
        metrics.modemState = modemState;
        MessageBuilder to = TbmConfig.DEFAULT_INSTANCE.newBuilder();
        // The copy writes into a fresh TbmConfig builder, so any field it skips keeps its default
        // of 0.
        SatelliteMetricsAtomConverter.copyModemMetrics((ModemMetrics2) from.build(), to);
        return (TbmConfig) to.build();
    }

    @Test
    public void copiesOnlyFlaggedFieldsAndMapsTheModemState() {
        // Modem state 3 is the idle input, which the atom numbers 4; metric1 is not flagged.
        TbmConfig atom = copy(256, 7, 3);
        assertEquals(4, atom.slotLn);
        assertEquals(0, atom.slotLf);
        assertEquals(256, atom.presence1);

        // A number the input enum does not know is reported as out of service (1).
        atom = copy(256 | 1, 7, 42);
        assertEquals(1, atom.slotLn);
        assertEquals(7, atom.slotLf);
        assertEquals(257, atom.presence1);
    }

    @Test
    public void valuesFollowTheExpectedKeysWithTheDefaultForMissingOnes() {
        // pointingStateKeys has three keys: key 1 gives 5, and the two keys missing from the map
        // give the default 0; key 9 is not among them, so its 7 is dropped.
        assertEquals(Arrays.asList(5, 0, 0), SatelliteMetricsAtomConverter.valuesForKeys(
                ImmutableMap.of(1, 5, 9, 7), SatelliteMetricsAtomConverter.pointingStateKeys, 0, "map"));
        // An empty map gives an empty list rather than three defaults.
        assertTrue(SatelliteMetricsAtomConverter.valuesForKeys(
                Collections.emptyMap(), SatelliteMetricsAtomConverter.pointingStateKeys, 0, "map").isEmpty());
    }
}
