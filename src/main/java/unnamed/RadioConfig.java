/*
 * Parcelable block of config bytes exchanged with the GRil service, with model and key strings, an
 * offset, a size and a slot. Its parcel form is model, key, offset, size, slot, then the first
 * size bytes of data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RadioConfig implements Parcelable {
  public static final Creator CREATOR =
      new IndexedCreator(20);
  public byte[] data;
  public String key;
  public String model;
  public int offset;
  public int size;
  public int slot;

  public RadioConfig() {
    model = null;
    key = null;
    data = null;
    offset = 0;
    size = 0;
    slot = -1;
  }

  public RadioConfig(Parcel parcel) {
    model = parcel.readString();
    key = parcel.readString();
    offset = parcel.readInt();
    size = parcel.readInt();
    slot = parcel.readInt();
    // size decides the read: at 0 only the array's length int is skipped and data stays null;
    // otherwise an array of exactly size bytes is read, so the written array length must equal
    // size.
    if (size == 0) {
      parcel.readInt();
      data = null;
    } else {
      byte[] bArr = new byte[size];
      data = bArr;
      parcel.readByteArray(bArr);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return "RadioConfig: model="
        + model
        + ",key="
        + key
        + ", offset="
        + offset
        + ", size="
        + size
        + ", slot="
        + slot;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(model);
    parcel.writeString(key);
    parcel.writeInt(offset);
    parcel.writeInt(size);
    parcel.writeInt(slot);
    parcel.writeByteArray(data, 0, size);
  }
}
