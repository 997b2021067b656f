/*
 * Serves as the Parcel creator for two metrics types: kind 0 builds SessionStats, and any other
 * kind builds ModemPssMetrics. This holds for single objects and for arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class MetricsCreator implements Parcelable.Creator {
    private final int kind;

    public MetricsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int kind = this.kind;
        if (kind != 0) {
            return new ModemPssMetrics(in);
        }
        return new SessionStats(in);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind != 0) {
            return new ModemPssMetrics[size];
        }
        return new SessionStats[size];
    }
}
