/*
 * The creator of gril's RLF recovery parcelable (com.google.android.gril.CallKpi$
 * RlfRecoveryInfo, kind 4) under the name it calls it by. The class reads
 * itself from the parcel with its Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gril.CallKpi$RlfRecoveryInfo;

public final class TypedParcelFactory implements Parcelable.Creator {
    private final int kind;

    public TypedParcelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 4) {
            return new CallKpi$RlfRecoveryInfo(parcel);
        }
        throw new IllegalStateException("No parcelable of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 4) {
            return new CallKpi$RlfRecoveryInfo[size];
        }
        throw new IllegalStateException("No parcelable of kind " + kind);
    }
}
