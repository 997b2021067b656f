/*
 * A Parcelable that pairs a list of items with a BundleProto. The default constructor fills it
 * with kjg.a and the proto's default instance. writeToParcel emits the typed list and then a blob
 * taken from the proto, so any reader must take them in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/**
 * MintBundle data class.
 */
public final class MintBundle implements Parcelable {

  public static final kko DESCRIPTOR = kko.m(
      "com/google/android/modem/pms/api/mint/data/MintBundle");

  public static final Creator CREATOR = new ParcelableCreator(13);

  private final BundleProto meta;

  public final ImmutableList items;

  public MintBundle() {
    int ignored = ImmutableList.of().size();
    this.items = kjg.a;
    this.meta = BundleProto.DEFAULT_INSTANCE;
  }

  public MintBundle(ImmutableList data, BundleProto meta) {
    this.items = data;
    this.meta = meta;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    if (items == null) {
      dest.writeTypedList(null);
    } else {
      dest.writeTypedList(items);
    }

    // A null meta writes a null blob, which keeps the two-value layout intact.
    if (meta == null) {
      dest.writeBlob(null);
    } else {
      dest.writeBlob(meta.j());
    }
  }
}
