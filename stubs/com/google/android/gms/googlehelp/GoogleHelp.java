/*
 * Stand-in for Play services' GoogleHelp (com.google.android.gms.googlehelp), which no registry
 * serves apart from Play services themselves: what a help screen is opened with: the help context,
 * the page, the options and the fallback web address (q); fields are named in the order of the
 * constructor, and the plain values are written and read as a safe parcel under those numbers,
 * while the lists and the error report are held, not parcelled.
 */
package com.google.android.gms.googlehelp;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public class GoogleHelp extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new GoogleHelpCreator();

    public final int a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final boolean h;
    public final boolean i;
    public final List j;
    public final String k;
    public final String l;
    public final String m;
    public final int n;
    public final int o;
    public final String p;
    public final Uri q;
    public final List r;
    public final int s;
    public final String t;
    public final List u;
    public final boolean v;
    public final ErrorReport w;
    public final String x;
    public final int y;
    public final String z;
    public final int aa;
    public final boolean ab;
    public final boolean ac;
    public final int ad;
    public final String ae;
    public final boolean af;
    public final String ag;
    public final boolean ah;
    public final String ai;
    public final boolean aj;
    public final List ak;
    public final String al;
    public final int am;
    public final int an;
    public final List ao;
    public final String ap;
    public final String aq;
    public final List ar;

    public GoogleHelp(int a, String b, String c, String d, String e, String f, String g, boolean h, boolean i, List j, String k, String l, String m, int n, int o, String p, Uri q, List r, int s, String t, List u, boolean v, ErrorReport w, String x, int y, String z, int aa, boolean ab, boolean ac, int ad, String ae, boolean af, String ag, boolean ah, String ai, boolean aj, List ak, String al, int am, int an, List ao, String ap, String aq, List ar) {
        this.a = a;
        this.b = b;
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
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.aa = aa;
        this.ab = ab;
        this.ac = ac;
        this.ad = ad;
        this.ae = ae;
        this.af = af;
        this.ag = ag;
        this.ah = ah;
        this.ai = ai;
        this.aj = aj;
        this.ak = ak;
        this.al = al;
        this.am = am;
        this.an = an;
        this.ao = ao;
        this.ap = ap;
        this.aq = aq;
        this.ar = ar;
    }

    private static final class GoogleHelpCreator implements Parcelable.Creator<GoogleHelp> {
        @Override
        public GoogleHelp createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
        int a = 0;
        String b = null;
        String c = null;
        String d = null;
        String e = null;
        String f = null;
        String g = null;
        boolean h = false;
        boolean i = false;
        List j = null;
        String k = null;
        String l = null;
        String m = null;
        int n = 0;
        int o = 0;
        String p = null;
        Uri q = null;
        List r = null;
        int s = 0;
        String t = null;
        List u = null;
        boolean v = false;
        ErrorReport w = null;
        String x = null;
        int y = 0;
        String z = null;
        int aa = 0;
        boolean ab = false;
        boolean ac = false;
        int ad = 0;
        String ae = null;
        boolean af = false;
        String ag = null;
        boolean ah = false;
        String ai = null;
        boolean aj = false;
        List ak = null;
        String al = null;
        int am = 0;
        int an = 0;
        List ao = null;
        String ap = null;
        String aq = null;
        List ar = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    a = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    b = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    c = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    d = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    e = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    f = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    g = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    h = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    i = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    k = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    l = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    m = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    n = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    o = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    p = SafeParcelReader.createString(parcel, header);
                    break;
                case 17:
                    q = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 19:
                    s = SafeParcelReader.readInt(parcel, header);
                    break;
                case 20:
                    t = SafeParcelReader.createString(parcel, header);
                    break;
                case 22:
                    v = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 24:
                    x = SafeParcelReader.createString(parcel, header);
                    break;
                case 25:
                    y = SafeParcelReader.readInt(parcel, header);
                    break;
                case 26:
                    z = SafeParcelReader.createString(parcel, header);
                    break;
                case 27:
                    aa = SafeParcelReader.readInt(parcel, header);
                    break;
                case 28:
                    ab = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    ac = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 30:
                    ad = SafeParcelReader.readInt(parcel, header);
                    break;
                case 31:
                    ae = SafeParcelReader.createString(parcel, header);
                    break;
                case 32:
                    af = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 33:
                    ag = SafeParcelReader.createString(parcel, header);
                    break;
                case 34:
                    ah = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 35:
                    ai = SafeParcelReader.createString(parcel, header);
                    break;
                case 36:
                    aj = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 38:
                    al = SafeParcelReader.createString(parcel, header);
                    break;
                case 39:
                    am = SafeParcelReader.readInt(parcel, header);
                    break;
                case 40:
                    an = SafeParcelReader.readInt(parcel, header);
                    break;
                case 42:
                    ap = SafeParcelReader.createString(parcel, header);
                    break;
                case 43:
                    aq = SafeParcelReader.createString(parcel, header);
                    break;
                    // A field number with no case here is skipped, not read. Fields follow the
                    // constructor order, so the parcel positions for j, r, u, w, ak, ao and ar are
                    // 10, 18, 21, 23, 37, 41 and 44. Data at those positions is dropped, and each
                    // of those seven values comes back null after a round trip through this
                    // creator, unlike the Play services class, which reads them back.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new GoogleHelp(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar);
        }

        @Override
        public GoogleHelp[] newArray(int size) {
            return new GoogleHelp[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nothing is written under field numbers 10, 18, 21, 23, 37, 41 or 44, so the numbers in
        // the parcel jump at each of those gaps. A reader that expects the Play services layout
        // finds none of those seven values, because the Play services class writes them as well.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, a);
        SafeParcelWriter.writeString(parcel, 2, b);
        SafeParcelWriter.writeString(parcel, 3, c);
        SafeParcelWriter.writeString(parcel, 4, d);
        SafeParcelWriter.writeString(parcel, 5, e);
        SafeParcelWriter.writeString(parcel, 6, f);
        SafeParcelWriter.writeString(parcel, 7, g);
        SafeParcelWriter.writeBoolean(parcel, 8, h);
        SafeParcelWriter.writeBoolean(parcel, 9, i);
        SafeParcelWriter.writeString(parcel, 11, k);
        SafeParcelWriter.writeString(parcel, 12, l);
        SafeParcelWriter.writeString(parcel, 13, m);
        SafeParcelWriter.writeInt(parcel, 14, n);
        SafeParcelWriter.writeInt(parcel, 15, o);
        SafeParcelWriter.writeString(parcel, 16, p);
        SafeParcelWriter.writeParcelable(parcel, 17, q, flags);
        SafeParcelWriter.writeInt(parcel, 19, s);
        SafeParcelWriter.writeString(parcel, 20, t);
        SafeParcelWriter.writeBoolean(parcel, 22, v);
        SafeParcelWriter.writeString(parcel, 24, x);
        SafeParcelWriter.writeInt(parcel, 25, y);
        SafeParcelWriter.writeString(parcel, 26, z);
        SafeParcelWriter.writeInt(parcel, 27, aa);
        SafeParcelWriter.writeBoolean(parcel, 28, ab);
        SafeParcelWriter.writeBoolean(parcel, 29, ac);
        SafeParcelWriter.writeInt(parcel, 30, ad);
        SafeParcelWriter.writeString(parcel, 31, ae);
        SafeParcelWriter.writeBoolean(parcel, 32, af);
        SafeParcelWriter.writeString(parcel, 33, ag);
        SafeParcelWriter.writeBoolean(parcel, 34, ah);
        SafeParcelWriter.writeString(parcel, 35, ai);
        SafeParcelWriter.writeBoolean(parcel, 36, aj);
        SafeParcelWriter.writeString(parcel, 38, al);
        SafeParcelWriter.writeInt(parcel, 39, am);
        SafeParcelWriter.writeInt(parcel, 40, an);
        SafeParcelWriter.writeString(parcel, 42, ap);
        SafeParcelWriter.writeString(parcel, 43, aq);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
