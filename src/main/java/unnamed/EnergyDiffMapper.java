/*
 * A BiFunction whose behaviour is picked by the kind given at construction, with owner and context
 * used differently by each kind. Kind 0 turns a rail's current energy reading into a delta sample
 * against a map of previous readings. Kind 1 passes each listener of an event to a
 * DispatchingConsumer. The remaining kinds ignore their arguments and look up, through owner's
 * PackageManager, the uid or the long version code of the package named by context.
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

public final class EnergyDiffMapper implements BiFunction {
    private final int kind;
    public final Object owner;
    public final Object context;

    public EnergyDiffMapper(Object owner, Object context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    /**
     * Every kind composes the same way, through the default BiFunction.andThen.
     */
    @Override
    public final BiFunction andThen(Function after) {
        switch (this.kind) {
            case 0:
                return BiFunction$_CC.$default$andThen(this, after);
            case 1:
                return BiFunction$_CC.$default$andThen(this, after);
            case 2:
                return BiFunction$_CC.$default$andThen(this, after);
            default:
                return BiFunction$_CC.$default$andThen(this, after);
        }
    }

    @Override
    public final Object apply(Object key, Object value) {
        switch (this.kind) {
            case 0:
                String railId = (String) key;
                EnergyData newData = (EnergyData) value;
                // context must be the previous-readings map and must hold railId. A missing entry
                // gives null, and the field reads below then throw NullPointerException.
                EnergyData oldData = (EnergyData) ((Map) context).get(railId);
                long durationDelta = newData.a - oldData.a;
                long energyDelta = newData.b - oldData.b;
                // A non-positive duration is only logged; the sample is still built. Example: an a
                // of 500 now and 200 before gives a duration delta of 300.
                if (durationDelta <= 0) {
                    ((LogRecord) ((LogRecord) RelayMetricsOdpmPlugin.logger.atWarning()).withLocation("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "diffEnergyData", 312, "RelayMetricsApCollectorOdpmPlugin.java")).logFormat("%s has duration %d", railId, durationDelta);
                }
                return new RailEnergySample(((RelayMetricsOdpmPlugin) owner).resolveRail(railId), durationDelta, energyDelta);
            case 1:
                ImsEvent event = (ImsEvent) key;
                Set listeners = (Set) value;
                // Returns the set it was given, so as a remapping function it keeps the existing
                // value.
                Iterable$_EL.forEach(listeners, new DispatchingConsumer(owner, context, 0));
                return listeners;
            case 2:
                String str2 = (String) key;
                Integer num = (Integer) value;
                Logger6 logger62 = SconeSatelliteMetricsCollector.logger;
                try {
                    // A package that cannot be found yields -1 instead of an exception.
                    return Integer.valueOf(((Context) owner).getApplicationContext().getPackageManager().getPackageUid((String) context, 0));
                } catch (PackageManager.NameNotFoundException unused2) {
                    return -1;
                }
            default:
                String str = (String) key;
                Long l = (Long) value;
                Logger6 logger6 = SconeSatelliteMetricsCollector.logger;
                try {
                    // A package that cannot be found yields version code 0.
                    return Long.valueOf(((Context) owner).getApplicationContext().getPackageManager().getPackageInfo((String) context, 0).getLongVersionCode());
                } catch (PackageManager.NameNotFoundException unused) {
                    return 0L;
                }
        }
    }
}
