/*
 * Carries two ints and a boolean through a Parcel. writeToParcel and the Parcel constructor must
 * handle a, b and c in the same order, with c sent as the int 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class jp implements Parcelable {

    public boolean c;
    public int a;
    public int b;

    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = new Codec(16);
    }

    public jp(jp other) {
        this.a = other.a;
        this.b = other.b;
        this.c = other.c;
    }

    public jp() {
    }

    public jp(Parcel parcel) {
        this.a = parcel.readInt();
        this.b = parcel.readInt();
        this.c = parcel.readInt() == 1;
    }

    public jp(int i) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.a);
        parcel.writeInt(this.b);
        parcel.writeInt(this.c ? 1 : 0);
    }

    /**
     * After this call b() returns false because -1 is below 0. A new jp has a at 0, so b() starts
     * out true.
     */
    public final void a() {
        a = -1;
    }

    public final boolean b() {
        return a >= 0;
    }

}
