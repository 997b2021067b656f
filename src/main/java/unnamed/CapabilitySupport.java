package unnamed;

import com.google.common.base.Splitter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The IMS preconditions a carrier allows, from the issue detection flag
 * allowed_preconditions_for_carriers. Its entries read as the SIM reject cause settings of the same
 * flags do (SimRejectCauseData.loadRules): "carrier ids:precondition numbers", both comma
 * separated. The first entry naming the carrier decides; failing that, the first "default" entry;
 * with neither, the carrier allows none. ImsPreconditionCheck asks for 1 (VoLTE), 2 (Wi-Fi calling)
 * and 3 (cross-SIM calling).
 */
public final class CapabilitySupport {
    private final Set<Integer> allowed = new HashSet<>();

    public CapabilitySupport(int carrierId) {
        List<String> settings = CallStatsFacade.flags.getAllowedPreconditionsForCarriers().values;
        String carrierIdStr = String.valueOf(carrierId);
        // Ids compare as strings, as in loadRules.
        for (String setting : settings) {
            List<String> parsed = Splitter.on(':').splitToList(setting);
            if (Arrays.asList(parsed.get(0).split(",")).contains(carrierIdStr)) {
                addAll(parsed.get(1));
                return;
            }
        }
        for (String setting : settings) {
            List<String> parsed = Splitter.on(':').splitToList(setting);
            if (parsed.get(0).equals("default")) {
                addAll(parsed.get(1));
                return;
            }
        }
    }

    private void addAll(String numbers) {
        for (String number : numbers.split(",")) {
            allowed.add(Integer.parseInt(number));
        }
    }

    public boolean isSupported(int precondition) {
        return allowed.contains(precondition);
    }
}
