/*
 * Stand-in for Play services' GetServiceRequest (com.google.android.gms.common.internal), which no
 * registry serves apart from Play services themselves: what a client asks of a Play services
 * service when it connects: the service id, its version, the calling package, the scopes, account
 * and features, written and read as a safe parcel (fields 1 to 15, without 9).
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ParcelableTypeCreator;

public class GetServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(1);
    /** The request version. */
    public final int c;
    /** The service id. */
    public final int d;
    /** The client library version. */
    public final int e;
    /** The calling package. */
    public final String f;
    /** The account accessor binder. */
    public final IBinder g;
    /** The scopes asked for. */
    public final Scope[] h;
    /** Extra arguments. */
    public final Bundle i;
    /** The client account. */
    public final Account j;
    /** The features the client needs. */
    public final Feature[] k;
    /** The features the client library has. */
    public final Feature[] l;
    public final boolean m;
    public final int n;
    public final boolean o;
    /** The attribution tag. */
    public final String p;

    public GetServiceRequest(int c, int d, int e, String f, IBinder g, Scope[] h, Bundle i, Account j, Feature[] k, Feature[] l, boolean m, int n, boolean o, String p) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    /** No scopes. */
    public static final Scope[] a = new Scope[0];
    /** No features. */
    public static final Feature[] b = new Feature[0];

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, c);
        SafeParcelWriter.writeInt(parcel, 2, d);
        SafeParcelWriter.writeInt(parcel, 3, e);
        SafeParcelWriter.writeString(parcel, 4, f);
        SafeParcelWriter.writeIBinder(parcel, 5, g);
        SafeParcelWriter.writeTypedArray(parcel, 6, h, flags);
        SafeParcelWriter.writeBundle(parcel, 7, i);
        SafeParcelWriter.writeParcelable(parcel, 8, j, flags);
        SafeParcelWriter.writeTypedArray(parcel, 10, k, flags);
        SafeParcelWriter.writeTypedArray(parcel, 11, l, flags);
        SafeParcelWriter.writeBoolean(parcel, 12, m);
        SafeParcelWriter.writeInt(parcel, 13, n);
        SafeParcelWriter.writeBoolean(parcel, 14, o);
        SafeParcelWriter.writeString(parcel, 15, p);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
