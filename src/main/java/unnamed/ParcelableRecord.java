/*
 * Writes two ints, a byte and a string to an Android Parcel behind a size header, and exposes a
 * Codec as the Parcelable creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord implements Parcelable {

   public int intA = 0;
   public int intB = 0;
   public byte flag = 0;
   public String label;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // A 0 placeholder is written first. After the fields, the position is rewound to overwrite
      // it with the byte length of header plus body, then moved back to the end.
      int position = parcel.dataPosition();
      parcel.writeInt(0);
      parcel.writeInt(this.intA);
      parcel.writeInt(this.intB);
      parcel.writeByte(this.flag);
      parcel.writeString(this.label);
      int newPosition = parcel.dataPosition();
      parcel.setDataPosition(position);
      parcel.writeInt(newPosition - position);
      parcel.setDataPosition(newPosition);
   }

   public final static Creator CREATOR = new Codec(0);
}
