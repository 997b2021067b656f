package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** List flags read as the list their parser makes, through the facades their callers use. */
@RunWith(RobolectricTestRunner.class)
public class ListFlagsTest {
    @After
    public void clearOverrides() {
        FlagStore.clear();
    }

    @Test
    public void stringListFlagReadsItsEncodedDefault() {
        // The eUICC modem service walks these registry names.
        assertEquals(Arrays.asList("CAL.Common.PSS.USIM.MEP_SUPPORT", "CAL.Common.ds_PSS.USIM.MEP_SUPPORT"),
                EuiccFlags.getModemMepSupportRegistries().values);
    }

    @Test
    public void carrierListFlagReadsItsDefaultThenItsOverride() {
        // Carrier 1989 is the feedback blocklist's encoded default.
        assertTrue(CallStatsFacade.instance.getSettings().getDisallowedCarriers().carrierIds.contains(1989));
        assertFalse(CallStatsFacade.instance.getSettings().getWfcExcludedCarriers().carrierIds.contains(7));

        // Packed carrier ids 1989 and 7.
        FlagStore.put("CMIssueDetection__wfc_blocklist_carrier_ids", "CgPFDwc=");
        assertEquals(Arrays.asList(1989, 7), CallStatsFacade.instance.getSettings().getWfcExcludedCarriers().carrierIds);
    }
}
