package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import java.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;

public final class ExperimentOverlayUtil {
    private static final kko logger = kko.m("com/google/android/apps/scone/modem/paris/data/utils/ExperimentOverlayUtil");
    public static final Duration timeout = Duration.ofSeconds(60L);

    public static Intent createDeployIntent(Context context, Class receiverClass, int requestCode) {
        return new Intent(context, receiverClass)
                .putExtra("request_code", requestCode)
                .putExtra("retryCount", requestCode)
                .setAction("com.google.android.apps.scone.modem.ACTION_DEPLOY_PARIS_EXPERIMENTS");
    }

    public static ImmutableList mergeOverlays(List overlays) {
        Map resultMap = new HashMap<>();

        // Sorting ascending by timestamp (LongExtractor 1) means the newest overlay decides any
        // shared name.
        List sorted = ImmutableList.sortedCopyOf(Comparator$_CC.comparingLong(new LongExtractor(1)), overlays);
        int count = ((ImmutableList) sorted).size();

        // Later overlays replace earlier entries with the same key.
        int i = 0;
        while (i < count) {
            Detail entry = (Detail) sorted.get(i);
            RecordList proto = entry.details_;
            // A missing details list is read as the default instance rather than skipped.
            if (proto == null) {
                proto = RecordList.DEFAULT_INSTANCE;
            }
            for (Label vendor : (Iterable<Label>) proto.items_) {
                resultMap.put(vendor.name_, new Pair<>(vendor.label_, vendor.priority_));
            }
            i++;
        }

        // The output follows HashMap iteration order, not overlay order.
        return (ImmutableList) Collection$_EL.stream(resultMap.entrySet())
                .map(new MappingFunction2(19))
                .collect(kep.a);
    }

    /**
     * Overlays are sorted by timestamp and all of them are logged. Only those matching
     * modemVersion, carrierName and simSlot are returned, in sorted order.
     */
    public static ImmutableList getOverlaysForSubscription(ModemVersion modemVersion, String carrierName, int simSlot) {
        ImmutableList sorted = ImmutableList.sortedCopyOf(
                Comparator$_CC.comparing(new MappingFunction2(18)),
                ProtoFlagsProvider.getSettings().items_);

        ((kkm) ((kkm) logger.c()).j(
                "com/google/android/apps/scone/modem/paris/data/utils/ExperimentOverlayUtil",
                "getExperimentOverlaysForSubscription", 50, "ExperimentOverlayUtil.java"))
                .v("All ongoing experiment overlays: %s", sorted);

        return (ImmutableList) Collection$_EL.stream(sorted)
                .filter(new VersionMatcher(modemVersion, carrierName, simSlot, 2))
                .collect(kep.a);
    }
}
