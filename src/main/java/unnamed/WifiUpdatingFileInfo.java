/*
 * Pairs a target file name with an open file descriptor so a file can be passed across a parcel.
 * The name is written first, then the descriptor is written directly rather than through
 * writeParcelable; ParcelableCreator tag 10 reads them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class WifiUpdatingFileInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(10);
    public final ParcelFileDescriptor fileDescriptor;
    public final String targetFileName;

    /**
     * Leaves both fields null; such an instance cannot be written, since writeToParcel calls a
     * method on the descriptor.
     */
    private WifiUpdatingFileInfo() {
        this.targetFileName = null;
        this.fileDescriptor = null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return "WifiUpdatingFileInfo: targetFileName:" + String.valueOf(this.targetFileName);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.targetFileName);
        // Writing the descriptor through its own writeToParcel, with no class name, is what lets
        // the creator read it with ParcelFileDescriptor.CREATOR.
        this.fileDescriptor.writeToParcel(parcel, i);
    }

    public WifiUpdatingFileInfo(String str, ParcelFileDescriptor parcelFileDescriptor) {
        this.targetFileName = str;
        this.fileDescriptor = parcelFileDescriptor;
    }
}
