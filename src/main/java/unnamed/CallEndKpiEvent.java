/*
 * Carries the KPIs of a call that has ended across a Binder parcel and renders them as text.
 * writeToParcel writes the slot, six nullable records and three duration lists in a fixed order.
 * readFromParcel, reached through the parcel constructor and CREATOR, reads them back in that same
 * order, so adding or moving a field means changing both methods together. toString lists every
 * field for logging.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gril.CallKpi$AudioInfo;
import com.google.android.gril.CallKpi$BandDurationInfo;
import com.google.android.gril.CallKpi$CallDropInfo;
import com.google.android.gril.CallKpi$CallMetricsInfo;
import com.google.android.gril.CallKpi$EmergencyCallInfo;
import com.google.android.gril.CallKpi$HandoverInfo;
import com.google.android.gril.CallKpi$RatDurationInfo;
import com.google.android.gril.CallKpi$RlfRecoveryInfo;
import com.google.android.gril.CallKpi$SignalDurationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The KPIs of the last call, as gril reports them in onLastCallKpiStatus: the slot, one record of
 * each kind (null when gril sent none) and the time spent on each RAT, band and signal level.
 */
public class CallEndKpiEvent implements Parcelable {
    /**
     * -1 until a slot is read from a parcel or assigned.
     */
    public int slotId = -1;
    public CallKpi$CallDropInfo callDropInfo;
    public CallKpi$CallMetricsInfo callMetricsInfo;
    public CallKpi$AudioInfo audioInfo;
    public CallKpi$EmergencyCallInfo emergencyCallInfo;
    public CallKpi$RlfRecoveryInfo rlfRecoveryInfo;
    public CallKpi$HandoverInfo handoverInfo;
    /**
     * The three lists may be null on a new event; readFromParcel always replaces them with new
     * ArrayLists.
     */
    public List<CallKpi$RatDurationInfo> ratDurations;
    public List<CallKpi$BandDurationInfo> bandDurations;
    public List<CallKpi$SignalDurationInfo> signalDurations;

    public CallEndKpiEvent() {
    }

    /**
     * Fills every field from the parcel through readFromParcel; CREATOR uses this constructor to
     * rebuild events.
     */
    public CallEndKpiEvent(Parcel parcel) {
        readFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        // 0 means the event holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(slotId);
        // Each record is written with a presence flag, so a record gril did not send reads back
        // as null.
        parcel.writeTypedObject(callDropInfo, flags);
        parcel.writeTypedObject(callMetricsInfo, flags);
        parcel.writeTypedObject(audioInfo, flags);
        parcel.writeTypedObject(emergencyCallInfo, flags);
        parcel.writeTypedObject(rlfRecoveryInfo, flags);
        parcel.writeTypedObject(handoverInfo, flags);
        // The lists go last, after the six records. writeList tags each element with its type, so
        // readList can rebuild the elements with the given class loader.
        parcel.writeList(ratDurations);
        parcel.writeList(bandDurations);
        parcel.writeList(signalDurations);
    }

    /** Order must match writeToParcel. */
    public void readFromParcel(Parcel parcel) {
        slotId = parcel.readInt();
        callDropInfo = (CallKpi$CallDropInfo) parcel.readTypedObject(CallKpi$CallDropInfo.CREATOR);
        callMetricsInfo = (CallKpi$CallMetricsInfo) parcel.readTypedObject(CallKpi$CallMetricsInfo.CREATOR);
        audioInfo = (CallKpi$AudioInfo) parcel.readTypedObject(CallKpi$AudioInfo.CREATOR);
        emergencyCallInfo = (CallKpi$EmergencyCallInfo) parcel.readTypedObject(CallKpi$EmergencyCallInfo.CREATOR);
        rlfRecoveryInfo = (CallKpi$RlfRecoveryInfo) parcel.readTypedObject(CallKpi$RlfRecoveryInfo.CREATOR);
        handoverInfo = (CallKpi$HandoverInfo) parcel.readTypedObject(CallKpi$HandoverInfo.CREATOR);
        // Each list is read into a new ArrayList that replaces any list the event held, so reading
        // into a reused event does not append to old entries.
        ratDurations = new ArrayList<>();
        parcel.readList(ratDurations, CallKpi$RatDurationInfo.class.getClassLoader());
        bandDurations = new ArrayList<>();
        parcel.readList(bandDurations, CallKpi$BandDurationInfo.class.getClassLoader());
        signalDurations = new ArrayList<>();
        parcel.readList(signalDurations, CallKpi$SignalDurationInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<CallEndKpiEvent> CREATOR = new Parcelable.Creator<CallEndKpiEvent>() {
        @Override
        public CallEndKpiEvent createFromParcel(Parcel parcel) {
            return new CallEndKpiEvent(parcel);
        }

        @Override
        public CallEndKpiEvent[] newArray(int size) {
            // An array of the given size with every slot null.
            return new CallEndKpiEvent[size];
        }
    };

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints every field in declaration order; a null record or list prints as null.
        builder.append("CallKpi {");
        builder.append(" slotId=");
        builder.append(this.slotId);
        builder.append(" callDropInfo=");
        builder.append(this.callDropInfo);
        builder.append(" callMetricsInfo=");
        builder.append(this.callMetricsInfo);
        builder.append(" audioInfo=");
        builder.append(this.audioInfo);
        builder.append(" emergencyCallInfo=");
        builder.append(this.emergencyCallInfo);
        builder.append(" rlfRecoveryInfo=");
        builder.append(this.rlfRecoveryInfo);
        builder.append(" handoverInfo=");
        builder.append(this.handoverInfo);
        builder.append(" ratDurations=");
        builder.append(this.ratDurations);
        builder.append(" bandDurations=");
        builder.append(this.bandDurations);
        builder.append(" signalDurations=");
        builder.append(this.signalDurations);
        builder.append("}");
        return builder.toString();
    }
}
