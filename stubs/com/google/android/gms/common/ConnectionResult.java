/*
 * Stand-in for Play services' ConnectionResult (com.google.android.gms.common), which no registry
 * serves apart from Play services themselves: the outcome of connecting to a Play services API, a
 * code (0 is success), and a pending intent that may resolve a failure. Written and read as a safe
 * parcel (fields 1 to 4).
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Keeps a connection outcome whose isSuccess, b and c all test for code 0. The constructors that
 * take no version give version 1. The creator reads fields 1 to 4 back in any order and skips any
 * other field id.
 */
public final class ConnectionResult extends AbstractSafeParcelable {
    public static final int SUCCESS = 0;
    public static final int API_UNAVAILABLE = 16;

    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(SUCCESS);

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            int code = 0;
            PendingIntent resolution = null;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        code = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        resolution = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        message = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ConnectionResult(version, code, resolution, message);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public final int version;
    /** The code: 0 on success. */
    public final int c;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionResult(int statusCode) {
        this(1, statusCode, null, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution) {
        this(1, statusCode, resolution, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution, String message) {
        this(1, statusCode, resolution, message);
    }

    ConnectionResult(int version, int statusCode, PendingIntent resolution, String message) {
        this.version = version;
        this.c = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    public int getErrorCode() {
        return c;
    }

    public boolean isSuccess() {
        return c == SUCCESS;
    }

    /** Whether the connection succeeded. */
    public boolean b() {
        return isSuccess();
    }

    /** Whether the connection succeeded. */
    public boolean c() {
        return isSuccess();
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + c + ", resolution=" + resolution + ", message=" + message + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeInt(parcel, 2, c);
        SafeParcelWriter.writeParcelable(parcel, 3, resolution, flags);
        SafeParcelWriter.writeString(parcel, 4, message);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
