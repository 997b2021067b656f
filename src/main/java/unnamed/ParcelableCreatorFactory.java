/*
 * The creator of gril's call KPI parcelables (com.google.android.gril.CallKpi$...)
 * under the name they call it by. The kind picks the class, and each class
 * reads itself from the parcel with its Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gril.CallKpi$AudioInterrupt;
import com.google.android.gril.CallKpi$BandDurationInfo;
import com.google.android.gril.CallKpi$CallDropInfo;
import com.google.android.gril.CallKpi$CallMetricsInfo;
import com.google.android.gril.CallKpi$EmergencyCallInfo;
import com.google.android.gril.CallKpi$HandoverInfo;
import com.google.android.gril.CallKpi$HandoverSuccess;
import com.google.android.gril.CallKpi$RatDurationInfo;
import com.google.android.gril.CallKpi$SignalDurationInfo;

/**
 * One creator serves nine classes, but each instance is fixed to a single class by the kind it is
 * built with, so each class needs its own instance.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed; both methods switch on it, so they always
     * agree on the class.
     */
    private final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Reads nothing itself: the chosen constructor consumes the fields. For example, kind 5 hands
     * the parcel to the HandoverInfo constructor and returns what it builds.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return new CallKpi$BandDurationInfo(parcel);
            case 1:
                return new CallKpi$AudioInterrupt(parcel);
            case 2:
                return new CallKpi$CallDropInfo(parcel);
            case 3:
                return new CallKpi$CallMetricsInfo(parcel);
            case 4:
                return new CallKpi$EmergencyCallInfo(parcel);
            case 5:
                return new CallKpi$HandoverInfo(parcel);
            case 6:
                return new CallKpi$HandoverSuccess(parcel);
            case 7:
                return new CallKpi$RatDurationInfo(parcel);
            case 9:
                return new CallKpi$SignalDurationInfo(parcel);
            default:
                // Kinds other than 0 to 7 and 9 (8, negatives, 10 and up) land here, so a bad kind
                // shows only when the creator is first used, not when it is built.
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    /**
     * Uses the same kind-to-class mapping as createFromParcel and returns a typed array filled
     * with nulls. Kind 0 with size 3 gives three empty BandDurationInfo slots, and a negative size
     * throws NegativeArraySizeException.
     */
    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new CallKpi$BandDurationInfo[size];
            case 1:
                return new CallKpi$AudioInterrupt[size];
            case 2:
                return new CallKpi$CallDropInfo[size];
            case 3:
                return new CallKpi$CallMetricsInfo[size];
            case 4:
                return new CallKpi$EmergencyCallInfo[size];
            case 5:
                return new CallKpi$HandoverInfo[size];
            case 6:
                return new CallKpi$HandoverSuccess[size];
            case 7:
                return new CallKpi$RatDurationInfo[size];
            case 9:
                return new CallKpi$SignalDurationInfo[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
