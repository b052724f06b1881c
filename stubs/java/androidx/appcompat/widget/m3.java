// Stand-in for the Parcelable.Creator that the minified build shared among parcelable classes by an
// int kind, under the minified name androidx.appcompat.widget.m3; androidx.compose.runtime.b uses
// kind 2. Nothing in the app unparcels one. Called members only.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class m3 implements Parcelable.Creator {
    public m3(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("stand-in");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
