/*
 * Stand-in for Play services' Status (com.google.android.gms.common.api), which no registry serves
 * apart from Play services themselves: the outcome of a call to a Play services API, a status code
 * (0 and below is success), a message, and what can resolve a failure (a pending intent, or the
 * failed connection). Written and read as a safe parcel (fields 1 to 4).
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Carries a call outcome whose isSuccess, b and c all count codes of 0 or below as success. The
 * constructors given fewer arguments leave the message, intent and connection null. The creator
 * rebuilds all four fields and skips unknown ids.
 */
public final class Status extends AbstractSafeParcelable {
    public static final int SUCCESS = 0;
    public static final int INTERNAL_ERROR = 8;
    public static final int INTERRUPTED = 14;
    public static final int TIMEOUT = 15;
    public static final int CANCELED = 16;

    public static final Status RESULT_SUCCESS = new Status(SUCCESS);
    public static final Status RESULT_INTERNAL_ERROR = new Status(INTERNAL_ERROR);
    public static final Status RESULT_CANCELED = new Status(CANCELED);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int code = 0;
            String message = null;
            PendingIntent pendingIntent = null;
            ConnectionResult connectionResult = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        code = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        message = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Status(code, message, pendingIntent, connectionResult);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int statusCode;
    public final String statusMessage;
    /** Resolves the failure when started, or null. */
    public final PendingIntent g;
    /** The failed connection behind this status, or null. */
    public final ConnectionResult h;

    public Status(int statusCode) {
        this(statusCode, null, null, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this(statusCode, statusMessage, pendingIntent, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent,
            ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.g = pendingIntent;
        this.h = connectionResult;
    }

    /** A failed connection's code, message and resolution as a status. */
    public Status(ConnectionResult connectionResult, String statusMessage) {
        this(17, statusMessage, connectionResult.resolution, connectionResult);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    /** Whether the call succeeded. */
    public boolean b() {
        return isSuccess();
    }

    /** Whether the call succeeded. */
    public boolean c() {
        return isSuccess();
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", resolution=" + g + "}";
    }

    /**
     * Writes only fields 1 to 4, while Play services' Status also writes a version code as field
     * 1000, which this stub neither writes nor reads.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, statusCode);
        SafeParcelWriter.writeString(parcel, 2, statusMessage);
        SafeParcelWriter.writeParcelable(parcel, 3, g, flags);
        SafeParcelWriter.writeParcelable(parcel, 4, h, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
