package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The connectivity-health int-list flags read as the IdList their parser makes. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityHealthListFlagsTest {
    @After
    public void clearOverrides() {
        FlagStore.clear();
    }

    @Test
    public void insightDenylistReadsItsOverrideAndApnCausesTheirDefault() {
        ConnectivityHealthFlags flags = ConnectivityHealthAccessor.INSTANCE.getHealthFlags();
        // Packed causes 27 and 33 are the encoded default.
        assertEquals(Arrays.asList(27, 33), flags.getApnDataFailCauses().carrierIds);

        // Packed insight types 3 and 5.
        FlagStore.put("ConnectivityHealth__insight_type_denylist", "CgIDBQ==");
        assertEquals(Arrays.asList(3, 5), flags.getInsightTypeDenylist().carrierIds);
    }
}
