// Stand-in for Google Play services SafeParcelWriter (merged into na.e_2): each field is its id and length,
// then its value; Y starts an object, g0 ends it (t4.o_2 reads it back).
package na;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class e_2 {
    public static int Y(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void g0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void R(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = Y(parcel, id);
        value.writeToParcel(parcel, flags);
        g0(parcel, start);
    }

    public static void N(Parcel parcel, int id, IBinder value) {
        int start = Y(parcel, id);
        parcel.writeStrongBinder(value);
        g0(parcel, start);
    }

    public static void S(Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = Y(parcel, id);
        parcel.writeString(value);
        g0(parcel, start);
    }

    public static void J(Parcel parcel, int id, boolean value) {
        O(parcel, id, value ? 1 : 0);
    }

    public static void O(Parcel parcel, int id, int value) {
        int start = Y(parcel, id);
        parcel.writeInt(value);
        g0(parcel, start);
    }
}
