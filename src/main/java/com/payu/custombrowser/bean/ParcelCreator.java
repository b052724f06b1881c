/*
 * Rebuilds model objects from an Android Parcel: one creator class serves thirty types, codes 0 to
 * 28 plus a default branch, chosen by the int passed at construction. createFromParcel and
 * newArray switch on the same code, so for any code the instance type and the array type agree.
 * Most branches read fields one at a time in a fixed order. Codes 20, 21, 26, 27 and 28 instead
 * hand the parcel to the target class's own Parcel constructor. Nested lists and objects are read
 * through other classes' CREATOR fields or readParcelable, which keep reading from the same parcel
 * position.
 */
package com.payu.custombrowser.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.payu.india.Model.d;
import com.payu.india.Model.g;
import com.payu.india.Model.h;
import com.payu.india.Model.k;
import com.payu.india.Model.l;
import com.payu.india.Model.m;
import com.payu.india.Model.n;
import com.payu.india.Model.o;
import com.payu.india.Model.p;
import com.payu.india.Model.q;
import com.payu.india.Model.r;
import com.payu.india.Model.s;
import com.payu.india.Model.t;
import com.payu.india.Model.u;
import com.payu.india.Model.v;
import com.payu.india.Model.w;
import com.payu.india.Model.x;
import com.payu.india.Model.y;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.upisdk.bean.UpiConfig;

public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * The code is not checked: any value outside 0 to 28, such as 29 or -1, falls to the default
     * branch of both switches and yields com.payu.upisdk.upiintent.b objects.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * A Parcel carries no field names, so each read takes the next value at the current position.
     * The reads in every branch must match, in order and type, the way the object was written, or
     * every later value in the parcel is misread.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch returns as soon as its object is filled, so no case falls through into the
        // next.
        switch (type) {
            case 0:
                // Four strings in field order; readString returns null where a null string was
                // written.
                QuadStringBean result0 = new QuadStringBean();
                result0.first = parcel.readString();
                result0.second = parcel.readString();
                result0.third = parcel.readString();
                result0.fourth = parcel.readString();
                return result0;
            case 1:
                com.payu.india.Model.a result1 = new com.payu.india.Model.a();
                result1.b = parcel.readString();
                result1.c = parcel.readString();
                result1.d = parcel.readString();
                result1.f = parcel.readString();
                result1.j = parcel.readString();
                // Booleans travel as single bytes: any nonzero byte reads as true, and 0 reads as
                // false.
                result1.e = (parcel.readByte() != 0);
                result1.g = (parcel.readByte() != 0);
                result1.h = (parcel.readByte() != 0);
                result1.i = (parcel.readByte() != 0);
                return result1;
            case 2:
                com.payu.india.Model.c result2 = new com.payu.india.Model.c();
                result2.a = parcel.readString();
                // The int c is read before the list b, so it is the write order, not field order,
                // that decides where each value comes from.
                result2.c = parcel.readInt();
                result2.b = parcel.createStringArrayList();
                result2.d = parcel.readInt();
                return result2;
            case 3:
                d result3 = new d();
                // b is read before a; the order follows the written layout, not the letters.
                result3.b = parcel.readString();
                result3.a = parcel.readString();
                result3.c = parcel.readString();
                result3.d = parcel.readString();
                result3.f = parcel.readString();
                result3.g = parcel.readString();
                result3.h = parcel.readString();
                result3.e = parcel.readString();
                // Builds a list of m objects through m.CREATOR, which keeps reading from this
                // parcel; createTypedArrayList returns null when a negative count was written.
                result3.i = parcel.createTypedArrayList(m.CREATOR);
                result3.j = (parcel.readByte() != 0);
                result3.k = parcel.readString();
                return result3;
            case 4:
                g result4 = new g();
                // Ten strings, a to j, in field order.
                result4.a = parcel.readString();
                result4.b = parcel.readString();
                result4.c = parcel.readString();
                result4.d = parcel.readString();
                result4.e = parcel.readString();
                result4.f = parcel.readString();
                result4.g = parcel.readString();
                result4.h = parcel.readString();
                result4.i = parcel.readString();
                result4.j = parcel.readString();
                return result4;
            case 5:
                h result5 = new h();
                // Two lists: strings first, then k objects built through k.CREATOR.
                result5.a = parcel.createStringArrayList();
                result5.b = parcel.createTypedArrayList(k.CREATOR);
                return result5;
            case 6:
                k result6 = new k();
                // Five strings, a to e.
                result6.a = parcel.readString();
                result6.b = parcel.readString();
                result6.c = parcel.readString();
                result6.d = parcel.readString();
                result6.e = parcel.readString();
                return result6;
            case 7:
                l result7 = new l();
                // Eighteen strings, with b read before a and then c to r in order.
                result7.b = parcel.readString();
                result7.a = parcel.readString();
                result7.c = parcel.readString();
                result7.d = parcel.readString();
                result7.e = parcel.readString();
                result7.f = parcel.readString();
                result7.g = parcel.readString();
                result7.h = parcel.readString();
                result7.i = parcel.readString();
                result7.j = parcel.readString();
                result7.k = parcel.readString();
                result7.l = parcel.readString();
                result7.m = parcel.readString();
                result7.n = parcel.readString();
                result7.o = parcel.readString();
                result7.p = parcel.readString();
                result7.q = parcel.readString();
                result7.r = parcel.readString();
                return result7;
            case 8:
                m result8 = new m();
                result8.a = parcel.readString();
                result8.b = parcel.readString();
                result8.c = parcel.readString();
                result8.d = parcel.readString();
                result8.e = parcel.readString();
                result8.f = parcel.readString();
                result8.g = parcel.readString();
                result8.h = parcel.readString();
                result8.i = parcel.readString();
                result8.j = parcel.readString();
                // k is a plain boolean byte, and l then holds a list of q objects read through
                // q.CREATOR.
                result8.k = (parcel.readByte() != 0);
                result8.l = parcel.createTypedArrayList(q.CREATOR);
                // The next byte encodes a nullable Boolean: 0 gives null, 1 gives true, and any
                // other value, for example 2, gives false.
                byte readByte = parcel.readByte();
                result8.m = ((readByte == 0) ? null : (readByte == 1));
                result8.n = parcel.readString();
                return result8;
            case 9:
                n result9 = new n();
                // As in case 7, b precedes a; f is a boolean byte, g a list of q objects, and a
                // string list comes last.
                result9.b = parcel.readString();
                result9.a = parcel.readString();
                result9.c = parcel.readString();
                result9.d = parcel.readString();
                result9.e = parcel.readString();
                result9.f = (parcel.readByte() != 0);
                result9.g = parcel.createTypedArrayList(q.CREATOR);
                result9.h = parcel.createStringArrayList();
                return result9;
            case 10:
                o result10 = new o();
                // A string followed by an int.
                result10.a = parcel.readString();
                result10.b = parcel.readInt();
                return result10;
            case 11:
                p result11 = new p();
                // Eight strings, a to h.
                result11.a = parcel.readString();
                result11.b = parcel.readString();
                result11.c = parcel.readString();
                result11.d = parcel.readString();
                result11.e = parcel.readString();
                result11.f = parcel.readString();
                result11.g = parcel.readString();
                result11.h = parcel.readString();
                return result11;
            case 12:
                q result12 = new q();
                // Nine strings a to i, then the string list p, then strings j to o. Because the
                // list sits mid-stream, moving it would shift every later read.
                result12.a = parcel.readString();
                result12.b = parcel.readString();
                result12.c = parcel.readString();
                result12.d = parcel.readString();
                result12.e = parcel.readString();
                result12.f = parcel.readString();
                result12.g = parcel.readString();
                result12.h = parcel.readString();
                result12.i = parcel.readString();
                result12.p = parcel.createStringArrayList();
                result12.j = parcel.readString();
                result12.k = parcel.readString();
                result12.l = parcel.readString();
                result12.m = parcel.readString();
                result12.n = parcel.readString();
                result12.o = parcel.readString();
                return result12;
            case 13:
                r result13 = new r();
                // Two typed lists: t objects first, then q objects.
                result13.a = parcel.createTypedArrayList(t.CREATOR);
                result13.b = parcel.createTypedArrayList(q.CREATOR);
                return result13;
            case 14:
                s result14 = new s();
                // The largest layout. Its lists are read in the written order b, p, q, r, c rather
                // than by letter, followed by single objects through readParcelable, then more
                // lists, with D and n last.
                result14.a = parcel.createTypedArrayList(v.CREATOR);
                result14.b = parcel.createTypedArrayList(d.CREATOR);
                result14.p = parcel.createTypedArrayList(d.CREATOR);
                result14.q = parcel.createTypedArrayList(d.CREATOR);
                result14.r = parcel.createTypedArrayList(d.CREATOR);
                result14.c = parcel.createTypedArrayList(d.CREATOR);
                // Eight consecutive lists, d to k, each of n objects read through n.CREATOR.
                result14.d = parcel.createTypedArrayList(n.CREATOR);
                result14.e = parcel.createTypedArrayList(n.CREATOR);
                result14.f = parcel.createTypedArrayList(n.CREATOR);
                result14.g = parcel.createTypedArrayList(n.CREATOR);
                result14.h = parcel.createTypedArrayList(n.CREATOR);
                result14.i = parcel.createTypedArrayList(n.CREATOR);
                result14.j = parcel.createTypedArrayList(n.CREATOR);
                result14.k = parcel.createTypedArrayList(n.CREATOR);
                // readParcelable reads the written class name and loads that class with the given
                // loader, here the loader of the expected type; a parcel written with null gives
                // null.
                result14.w = parcel.readParcelable(u.class.getClassLoader());
                result14.x = parcel.readParcelable(com.payu.india.Model.a.class.getClassLoader());
                result14.y = parcel.readParcelable(g.class.getClassLoader());
                result14.z = parcel.readParcelable(h.class.getClassLoader());
                result14.A = parcel.readParcelable(w.class.getClassLoader());
                result14.B = parcel.readParcelable(q.class.getClassLoader());
                result14.C = parcel.createTypedArrayList(x.CREATOR);
                result14.E = parcel.createTypedArrayList(q.CREATOR);
                result14.F = parcel.readParcelable(r.class.getClassLoader());
                // readHashMap reads an untyped map, using p's class loader for any parcelable keys
                // or values it holds.
                result14.G = parcel.readHashMap(p.class.getClassLoader());
                // The tail reads l as com.payu.india.Model.c objects, then lists m and o, the
                // string list D, and finally n; n comes last even though it sorts before o.
                result14.l = parcel.createTypedArrayList(com.payu.india.Model.c.CREATOR);
                result14.m = parcel.createTypedArrayList(n.CREATOR);
                result14.o = parcel.createTypedArrayList(n.CREATOR);
                result14.D = parcel.createStringArrayList();
                result14.n = parcel.createTypedArrayList(n.CREATOR);
                return result14;
            case 15:
                t result15 = new t();
                // One v object through readParcelable, then a list of q objects.
                result15.a = parcel.readParcelable(v.class.getClassLoader());
                result15.b = parcel.createTypedArrayList(q.CREATOR);
                return result15;
            case 16:
                v result16 = new v();
                // Thirteen strings, a to m, then the int n.
                result16.a = parcel.readString();
                result16.b = parcel.readString();
                result16.c = parcel.readString();
                result16.d = parcel.readString();
                result16.e = parcel.readString();
                result16.f = parcel.readString();
                result16.g = parcel.readString();
                result16.h = parcel.readString();
                result16.i = parcel.readString();
                result16.j = parcel.readString();
                result16.k = parcel.readString();
                result16.l = parcel.readString();
                result16.m = parcel.readString();
                result16.n = parcel.readInt();
                return result16;
            case 17:
                w result17 = new w();
                // Ten strings, a to j.
                result17.a = parcel.readString();
                result17.b = parcel.readString();
                result17.c = parcel.readString();
                result17.d = parcel.readString();
                result17.e = parcel.readString();
                result17.f = parcel.readString();
                result17.g = parcel.readString();
                result17.h = parcel.readString();
                result17.i = parcel.readString();
                result17.j = parcel.readString();
                return result17;
            case 18:
                x result18 = new x();
                // Forty-eight strings, a to z and then A to V, all in field order.
                result18.a = parcel.readString();
                result18.b = parcel.readString();
                result18.c = parcel.readString();
                result18.d = parcel.readString();
                result18.e = parcel.readString();
                result18.f = parcel.readString();
                result18.g = parcel.readString();
                result18.h = parcel.readString();
                result18.i = parcel.readString();
                result18.j = parcel.readString();
                result18.k = parcel.readString();
                result18.l = parcel.readString();
                result18.m = parcel.readString();
                result18.n = parcel.readString();
                result18.o = parcel.readString();
                result18.p = parcel.readString();
                result18.q = parcel.readString();
                result18.r = parcel.readString();
                result18.s = parcel.readString();
                result18.t = parcel.readString();
                result18.u = parcel.readString();
                result18.v = parcel.readString();
                result18.w = parcel.readString();
                result18.x = parcel.readString();
                result18.y = parcel.readString();
                result18.z = parcel.readString();
                result18.A = parcel.readString();
                result18.B = parcel.readString();
                result18.C = parcel.readString();
                result18.D = parcel.readString();
                result18.E = parcel.readString();
                result18.F = parcel.readString();
                result18.G = parcel.readString();
                result18.H = parcel.readString();
                result18.I = parcel.readString();
                result18.J = parcel.readString();
                result18.K = parcel.readString();
                result18.L = parcel.readString();
                result18.M = parcel.readString();
                result18.N = parcel.readString();
                result18.O = parcel.readString();
                result18.P = parcel.readString();
                result18.Q = parcel.readString();
                result18.R = parcel.readString();
                result18.S = parcel.readString();
                result18.T = parcel.readString();
                result18.U = parcel.readString();
                result18.V = parcel.readString();
                return result18;
            case 19:
                y result19 = new y();
                // Five strings, a boolean byte f and a list of q objects: the same layout as case
                // 9 without its final string list.
                result19.a = parcel.readString();
                result19.b = parcel.readString();
                result19.c = parcel.readString();
                result19.d = parcel.readString();
                result19.e = parcel.readString();
                result19.f = (parcel.readByte() != 0);
                result19.g = parcel.createTypedArrayList(q.CREATOR);
                return result19;
            case 20:
                // Codes 20 and 21, like 26 to 28 below, delegate to the class's own Parcel
                // constructor, which performs all of its reads.
                return new PaymentParams(parcel);
            case 21:
                return new PostData(parcel);
            case 22:
                com.payu.paymentparamhelper.d result22 = new com.payu.paymentparamhelper.d();
                result22.a = parcel.readString();
                result22.b = parcel.readString();
                result22.c = parcel.readString();
                result22.d = parcel.readString();
                return result22;
            case 23:
                com.payu.paymentparamhelper.siparams.a result23 = new com.payu.paymentparamhelper.siparams.a();
                result23.a = parcel.readString();
                result23.b = parcel.readString();
                result23.c = parcel.readString();
                // The enum is read by name with valueOf between strings c and d. A null or unknown
                // name throws, and nothing here catches it, so the whole createFromParcel call
                // fails.
                result23.e = com.payu.paymentparamhelper.siparams.enums.a.valueOf(parcel.readString());
                result23.d = parcel.readString();
                return result23;
            case 24:
                com.payu.paymentparamhelper.siparams.b result24 = new com.payu.paymentparamhelper.siparams.b();
                result24.a = "7";
                result24.b = "1";
                result24.a = parcel.readString();
                result24.b = parcel.readString();
                // c is a boolean byte; d and g are nested objects read with readParcelable, and
                // strings e and f follow them.
                result24.c = (parcel.readByte() != 0);
                result24.d = parcel.readParcelable(com.payu.paymentparamhelper.siparams.c.class.getClassLoader());
                result24.g = parcel.readParcelable(com.payu.paymentparamhelper.siparams.a.class.getClassLoader());
                result24.e = parcel.readString();
                result24.f = parcel.readString();
                return result24;
            case 25:
                com.payu.paymentparamhelper.siparams.c result25 = new com.payu.paymentparamhelper.siparams.c();
                result25.d = "INR";
                // The int b comes first, then five strings c to g, then three enums read by name
                // with valueOf, each throwing on a null or unknown name, and finally the string j.
                result25.b = parcel.readInt();
                result25.c = parcel.readString();
                result25.d = parcel.readString();
                result25.e = parcel.readString();
                result25.f = parcel.readString();
                result25.g = parcel.readString();
                result25.a = com.payu.paymentparamhelper.siparams.enums.b.valueOf(parcel.readString());
                result25.h = com.payu.paymentparamhelper.siparams.enums.c.valueOf(parcel.readString());
                result25.i = com.payu.paymentparamhelper.siparams.enums.d.valueOf(parcel.readString());
                result25.j = parcel.readString();
                return result25;
            case 26:
                return new PayUNetworkAsyncTaskData(parcel);
            case 27:
                return new SocketPaymentResponse(parcel);
            case 28:
                return new UpiConfig(parcel);
            default:
                // Reached for code 29 and every other unlisted code; it reads three strings, a to
                // c.
                com.payu.upisdk.upiintent.b result29 = new com.payu.upisdk.upiintent.b();
                result29.a = parcel.readString();
                result29.b = parcel.readString();
                result29.c = parcel.readString();
                return result29;
        }
    }

    /**
     * Returns an array of size slots, all null, whose component type matches what createFromParcel
     * builds for the same code; for example, type 12 with size 3 gives a q[3]. A negative size
     * throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new QuadStringBean[size];
            case 1:
                return new com.payu.india.Model.a[size];
            case 2:
                return new com.payu.india.Model.c[size];
            case 3:
                return new d[size];
            case 4:
                return new g[size];
            case 5:
                return new h[size];
            case 6:
                return new k[size];
            case 7:
                return new l[size];
            case 8:
                return new m[size];
            case 9:
                return new n[size];
            case 10:
                return new o[size];
            case 11:
                return new p[size];
            case 12:
                return new q[size];
            case 13:
                return new r[size];
            case 14:
                return new s[size];
            case 15:
                return new t[size];
            case 16:
                return new v[size];
            case 17:
                return new w[size];
            case 18:
                return new x[size];
            case 19:
                return new y[size];
            case 20:
                return new PaymentParams[size];
            case 21:
                return new PostData[size];
            case 22:
                return new com.payu.paymentparamhelper.d[size];
            case 23:
                return new com.payu.paymentparamhelper.siparams.a[size];
            case 24:
                return new com.payu.paymentparamhelper.siparams.b[size];
            case 25:
                return new com.payu.paymentparamhelper.siparams.c[size];
            case 26:
                return new PayUNetworkAsyncTaskData[size];
            case 27:
                return new SocketPaymentResponse[size];
            case 28:
                return new UpiConfig[size];
            default:
                // Matches the default branch of createFromParcel, so code 29 or any unlisted code
                // yields the same type in both methods.
                return new com.payu.upisdk.upiintent.b[size];
        }
    }
}
