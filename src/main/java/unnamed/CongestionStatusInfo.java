package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The congestion status gril reports in onCongestionStatusChanged. The in-service state keeps the
 * congestion type and back-off while congested; the event writer stores the flag, duration, tag
 * and status as an ImsConnectionStateProto. Fields are serialized in the order isCongested,
 * congestionType, backoffTimeoutSec, duration, tag, status; the constructor and writeToParcel must
 * keep it. A default-constructed instance has -1 for the congestion type, as the state resets it.
 */
public final class CongestionStatusInfo implements Parcelable {
  public boolean isCongested;
  public int congestionType = -1;
  public int backoffTimeoutSec;
  public int duration;
  public String tag = "";
  public int status;

  public CongestionStatusInfo() {}

  public CongestionStatusInfo(Parcel parcel) {
    isCongested = parcel.readBoolean();
    congestionType = parcel.readInt();
    backoffTimeoutSec = parcel.readInt();
    duration = parcel.readInt();
    tag = parcel.readString();
    status = parcel.readInt();
  }

  public static final Parcelable.Creator<CongestionStatusInfo> CREATOR =
      new Parcelable.Creator<CongestionStatusInfo>() {
        @Override
        public CongestionStatusInfo createFromParcel(Parcel parcel) {
          return new CongestionStatusInfo(parcel);
        }

        @Override
        public CongestionStatusInfo[] newArray(int size) {
          return new CongestionStatusInfo[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeBoolean(isCongested);
    parcel.writeInt(congestionType);
    parcel.writeInt(backoffTimeoutSec);
    parcel.writeInt(duration);
    parcel.writeString(tag);
    parcel.writeInt(status);
  }

  @Override
  public String toString() {
    return "CongestionStatusInfo { isCongested="
        + isCongested
        + " congestionType="
        + congestionType
        + " backoffTimeoutSec="
        + backoffTimeoutSec
        + " duration="
        + duration
        + " tag="
        + tag
        + " status="
        + status
        + "}";
  }
}
