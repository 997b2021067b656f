package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A radio issue as the radio layer's listener receives it and as the connectivity monitor hands it
 * to its listeners: the issue id, a code, the subscription and slot, the toggle to apply and a
 * reason.
 */
public final class ParcelableRecordOne implements Parcelable {

   public int issueId = 0;
   public int code = 0;
   public int subId = 0;
   public int slotId = 0;
   public int toggleType = 0;
   public String reason;

   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Writes a size-prefixed block: the size counts from the size int itself, then the fields in a
    * fixed order.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      int position = parcel.dataPosition();
      parcel.writeInt(0);
      parcel.writeInt(this.issueId);
      parcel.writeInt(this.code);
      parcel.writeInt(this.subId);
      parcel.writeInt(this.slotId);
      parcel.writeInt(this.toggleType);
      parcel.writeString(this.reason);
      int newPosition = parcel.dataPosition();
      parcel.setDataPosition(position);
      parcel.writeInt(newPosition - position);
      parcel.setDataPosition(newPosition);
   }

   @Override
   public final String toString() {
      return "ParcelableRecordOne{issueId=" + issueId + ", code=" + code + ", subId=" + subId
            + ", slotId=" + slotId + ", toggleType=" + toggleType + ", reason=" + reason + "}";
   }

   /**
    * Reads the block writeToParcel writes. Fields past the declared size keep their defaults, and
    * the parcel always ends at the end of the block.
    */
   public static final Creator CREATOR = new Creator() {
      @Override
      public Object createFromParcel(Parcel parcel) {
         ParcelableRecordOne record = new ParcelableRecordOne();
         int position = parcel.dataPosition();
         int size = parcel.readInt();
         try {
            if (size < 4) {
               throw new BadParcelableException("Parcelable too small");
            }
            if (parcel.dataPosition() - position < size) {
               record.issueId = parcel.readInt();
            }
            if (parcel.dataPosition() - position < size) {
               record.code = parcel.readInt();
            }
            if (parcel.dataPosition() - position < size) {
               record.subId = parcel.readInt();
            }
            if (parcel.dataPosition() - position < size) {
               record.slotId = parcel.readInt();
            }
            if (parcel.dataPosition() - position < size) {
               record.toggleType = parcel.readInt();
            }
            if (parcel.dataPosition() - position < size) {
               record.reason = parcel.readString();
            }
         } finally {
            if (position > Integer.MAX_VALUE - size) {
               throw new BadParcelableException("Overflow in the size of parcelable");
            }
            parcel.setDataPosition(position + size);
         }
         return record;
      }

      @Override
      public Object[] newArray(int size) {
         return new ParcelableRecordOne[size];
      }
   };
}
