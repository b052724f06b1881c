/*
 * Stand-in for a PayU payment SDK data model (SDK not served), under the name the custom browser's ParcelCreator uses (case 14):
 * its fields, written to a parcel in the order ParcelCreator reads them.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes twenty-nine fields in the order of writeToParcel, not of declaration, so p, q and r
 * follow b and l, m, o, D and n close the parcel. Null lists and nested models still leave a
 * marker through writeTypedList and writeParcelable, so slot order never shifts.
 */
public class s implements Parcelable {
    public static final Parcelable.Creator<s> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(14);

    public java.util.ArrayList<com.payu.india.Model.v> a;
    public java.util.ArrayList<com.payu.india.Model.d> b;
    public java.util.ArrayList<com.payu.india.Model.d> p;
    public java.util.ArrayList<com.payu.india.Model.d> q;
    public java.util.ArrayList<com.payu.india.Model.d> r;
    public java.util.ArrayList<com.payu.india.Model.d> c;
    public java.util.ArrayList<com.payu.india.Model.n> d;
    public java.util.ArrayList<com.payu.india.Model.n> e;
    public java.util.ArrayList<com.payu.india.Model.n> f;
    public java.util.ArrayList<com.payu.india.Model.n> g;
    public java.util.ArrayList<com.payu.india.Model.n> h;
    public java.util.ArrayList<com.payu.india.Model.n> i;
    public java.util.ArrayList<com.payu.india.Model.n> j;
    public java.util.ArrayList<com.payu.india.Model.n> k;
    public com.payu.india.Model.u w;
    public com.payu.india.Model.a x;
    public com.payu.india.Model.g y;
    public com.payu.india.Model.h z;
    public com.payu.india.Model.w A;
    public com.payu.india.Model.q B;
    public java.util.ArrayList<com.payu.india.Model.x> C;
    public java.util.ArrayList<com.payu.india.Model.q> E;
    public com.payu.india.Model.r F;
    public java.util.HashMap G;
    public java.util.ArrayList<com.payu.india.Model.c> l;
    public java.util.ArrayList<com.payu.india.Model.n> m;
    public java.util.ArrayList<com.payu.india.Model.n> o;
    public java.util.ArrayList<String> D;
    public java.util.ArrayList<com.payu.india.Model.n> n;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(a);
        dest.writeTypedList(b);
        dest.writeTypedList(p);
        dest.writeTypedList(q);
        dest.writeTypedList(r);
        dest.writeTypedList(c);
        dest.writeTypedList(d);
        dest.writeTypedList(e);
        dest.writeTypedList(f);
        dest.writeTypedList(g);
        dest.writeTypedList(h);
        dest.writeTypedList(i);
        dest.writeTypedList(j);
        dest.writeTypedList(k);
        dest.writeParcelable(w, flags);
        dest.writeParcelable(x, flags);
        dest.writeParcelable(y, flags);
        dest.writeParcelable(z, flags);
        dest.writeParcelable(A, flags);
        dest.writeParcelable(B, flags);
        dest.writeTypedList(C);
        dest.writeTypedList(E);
        dest.writeParcelable(F, flags);
        dest.writeMap(G);
        dest.writeTypedList(l);
        dest.writeTypedList(m);
        dest.writeTypedList(o);
        dest.writeStringList(D);
        dest.writeTypedList(n);
    }
}
