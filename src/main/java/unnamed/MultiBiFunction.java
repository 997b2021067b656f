/*
 * BiFunction with one captured operand whose behaviour depends on mode. Mode 0 adds the operand
 * event's serialized size to a running total, and mode 1 returns a cached package lookup for a uid
 * or refreshes it. Any other mode picks one of two byte arrays by content.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import java.util.Optional;
import j$.util.function.BiFunction$_CC;

import java.util.Arrays;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class MultiBiFunction implements BiFunction {
    private final int mode;
    public final Object operand;

    public MultiBiFunction(Object operand, int mode) {
        this.mode = mode;
        this.operand = operand;
    }

    @Override // java.util.function.BiFunction
    public final BiFunction andThen(Function function) {
        // Every mode uses the default andThen.
        switch (this.mode) {
            case 0:
            case 1:
                return BiFunction$_CC.$default$andThen(this, function);
            default:
                return BiFunction$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ServiceStateChangeType type = (ServiceStateChangeType) obj;
                // The first argument is ignored and the second must be a non-null Integer; for
                // example, a total of 100 and a 40-byte event give 140.
                return Integer.valueOf(((Integer) obj2).intValue() + ((ConnectivityEvent) this.operand).getSerializedSize());
            case 1:
                Integer uid = (Integer) obj;
                CachedCategory geofencingClientWrapper = (CachedCategory) obj2;
                Instant now = Instant.now();
                // Reuse the cached entry while it is younger than the cache duration.
                if (geofencingClientWrapper != null && Duration.between((Temporal) geofencingClientWrapper.time, now).compareTo(PackageCategoryResolver.cacheDuration) < 0) {
                    return geofencingClientWrapper;
                }
                PackageCategoryResolver packageCategoryResolver = (PackageCategoryResolver) this.operand;
                int intValue = uid;
                PackageManager packageManager = packageCategoryResolver.packageManager;
                String nameForUid = packageManager.getNameForUid(intValue);
                Optional optional;
                // A uid with no package name gives an empty Optional; a name whose ApplicationInfo
                // lookup throws NameNotFoundException keeps category -1.
                if (nameForUid == null) {
                    optional = Optional.empty();
                } else {
                    int packageCategory = -1;
                    try {
                        packageCategory = packageManager.getApplicationInfo(nameForUid, 0).category;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    optional = Optional.of(new PackageCategory(nameForUid, packageCategory));
                }
                // The new entry is stamped with the same now used for the age check, so a null or
                // expired entry is always replaced.
                return new CachedCategory(optional, now);
            default:
                byte[] bArr = (byte[]) obj2;
                // When the contents match, the existing array instance is returned rather than the
                // operand.
                return Arrays.equals(bArr, (byte[]) this.operand) ? bArr : (byte[]) this.operand;
        }
    }
}
