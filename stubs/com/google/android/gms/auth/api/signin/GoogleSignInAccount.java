/*
 * Stand-in for Play services' GoogleSignInAccount (com.google.android.gms.auth.api.signin), which
 * no registry serves apart from Play services themselves. Here nobody is ever signed in: no account
 * is made, and a parcel that carries one reads as an account with only its id and e-mail, written
 * and read as a safe parcel (fields 1 to 3).
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GoogleSignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            String id = null;
            String email = null;
            // Only fields 1 to 3 are kept and any other field is skipped, so the display name,
            // photo and granted scopes that Play services' own class also carries are lost here;
            // that class also offers getEmail, which this stub lacks.
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        id = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        email = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new GoogleSignInAccount(version, id, email);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public final int version;
    public final String id;
    public final String email;

    private GoogleSignInAccount(int version, String id, String email) {
        this.version = version;
        this.id = id;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeString(parcel, 2, id);
        SafeParcelWriter.writeString(parcel, 3, email);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
