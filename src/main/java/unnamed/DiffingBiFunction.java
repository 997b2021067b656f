/*
 * Implements one BiFunction whose body is chosen by kind. Kind 0 turns a rail name and its current
 * EnergyData into a RailEnergySample by subtracting the reading stored under that name in the
 * secondary map. Kind 1 runs a TelephonyEventPoster over each element of the given set. Kind 2
 * looks up the uid of the package named by secondary, and any higher kind looks up its long
 * version code, both through the primary Context. Primary and secondary are fixed at construction,
 * and each call only reads them.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gril.EnergyData;

import j$.lang.Iterable$_EL;
import j$.util.function.BiFunction$_CC;

import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class DiffingBiFunction implements BiFunction {
    private final int kind;
    public final Object primary;
    public final Object secondary;

    public DiffingBiFunction(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // java.util.function.BiFunction
    public final BiFunction andThen(Function function) {
        switch (kind) {
          default:
            return BiFunction$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (kind) {
          case 0:
            String name = (String) obj;
            EnergyData currReading = (EnergyData) obj2;
            // If name has no entry in the secondary map, prevReading is null and the subtraction
            // below throws.
            EnergyData prevReading = (EnergyData) ((Map) secondary).get(name);

            // Both fields are differenced in the same way, so a reading of (1000, 5000) followed
            // by (4000, 9500) gives 3000 and 4500.
            long millisDiff = currReading.a - prevReading.a;
            long uJoulesDiff = currReading.b - prevReading.b;
            // A zero or negative duration is only logged, and the sample is still built with it.
            if (millisDiff <= 0) {
              RelayMetricsApCollector2.logger
                .newEntry()
                .withLogSite(
                  "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin",
                  "diffEnergyData",
                  152,
                  "RelayMetricsApCollectorOdpmPlugin.java"
                )
                .log("%s has duration %d", name, millisDiff);
            }
            return new RailEnergySample(
              // The collector names its rails by PowerRail; the sample keeps the same constant
              // as a RailType.
              RailType.valueOf(((RelayMetricsApCollector2) primary).getRailEnum(name).name()),
              millisDiff,
              uJoulesDiff
            );
          case 1:
            TelephonyEvent event = (TelephonyEvent) obj;
            Set set = (Set) obj2;
            // Kind 1 ignores the event argument, and the same set it was given is returned.
            Iterable$_EL.forEach(set, new TelephonyEventPoster(primary, secondary));
            return set;
          case 2:
            String name1 = (String) obj;
            Integer current = (Integer) obj2;
            try {
              return ((Context) primary).getApplicationContext().getPackageManager()
                  .getPackageUid((String) secondary, 0);
            } catch (PackageManager.NameNotFoundException e) {
              // A package that is not found yields -1 instead of an exception.
              return -1;
            }
          default:
            String name0 = (String) obj;
            Long traf = (Long) obj2;
            try {
              return ((Context) primary).getApplicationContext().getPackageManager()
                  .getPackageInfo((String) secondary, 0).getLongVersionCode();
            } catch (PackageManager.NameNotFoundException e) {
              // A package that is not found yields version code 0.
              return 0L;
            }
        }
    }
}
