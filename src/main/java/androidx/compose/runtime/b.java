/*
 * Writing puts the value first and the policy code second, so any reader must consume them in that
 * order. Only the three singleton policies a.a, g.a and c.a can be written.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.m3;

/**
 * Parcelable state that writes its value followed by the index of its known mutation policy.
 */
public final class b extends e implements Parcelable {

    /**
     * Android finds the creator through a static field named exactly CREATOR, so that name must
     * stay.
     */
    public static final Parcelable.Creator<b> CREATOR = new m3(2);

    public b(Object value, f policy) {
        super(value, policy);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(a());

        int type;

        // Matching uses equals against the policy singletons. c.a gives 2, while a freshly built
        // c, which keeps Object's equals, or a null policy falls through to the exception.
        if (kotlin.jvm.internal.Intrinsics.areEqual(a_2, a.a)) {
            type = 0;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(a_2, g.a)) {
            type = 1;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(a_2, c.a)) {
            type = 2;
        } else {
            // By this point the value has already gone into the parcel, so a failing write leaves
            // the parcel partly filled.
            throw new IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported");
        }

        parcel.writeInt(type);
    }
}
