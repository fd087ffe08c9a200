// Stand-in for the Google Mobile Ads AdOverlayInfoParcel creator (renamed t4.o_2): reads back the fields that
// the SafeParcelWriter stand-in (na.e_2) wrote, each after its id and length.
package t4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class o_2 implements Parcelable.Creator<AdOverlayInfoParcel> {
    @Override
    public AdOverlayInfoParcel createFromParcel(Parcel in) {
        // The header word is read and dropped unchecked, whereas SafeParcelReader's
        // validateObjectHeader throws when it isn't the expected magic value.
        in.readInt();
        int end = in.readInt() + in.dataPosition();
        Object[] f = new Object[28];
        while (in.dataPosition() < end) {
            int id = in.readInt() & 0xFFFF;
            int next = in.readInt() + in.dataPosition();
            // An id above 27 indexes past f and throws here; SafeParcelReader creators skip ids
            // they don't know.
            if (id == 2) f[id] = g_2.CREATOR.createFromParcel(in);
            else if (id == 14) f[id] = t5.u80.CREATOR.createFromParcel(in);
            else if (id == 17) f[id] = r4.j_2.CREATOR.createFromParcel(in);
            else if (id == 8 || id == 11 || id == 12) f[id] = in.readInt();
            else if (id == 7 || id == 9 || id == 13 || id == 16 || id == 19 || id == 24 || id == 25) f[id] = in.readString();
            else f[id] = in.readStrongBinder();
            in.setDataPosition(next);
        }
        in.setDataPosition(end);
        return new AdOverlayInfoParcel((g_2) f[2], (IBinder) f[3], (IBinder) f[4], (IBinder) f[5], (IBinder) f[6],
                (String) f[7], f[8] != null && (Integer) f[8] != 0, (String) f[9], (IBinder) f[10],
                f[11] == null ? 0 : (Integer) f[11], f[12] == null ? 0 : (Integer) f[12], (String) f[13],
                (t5.u80) f[14], (String) f[16], (r4.j_2) f[17], (IBinder) f[18], (String) f[19], (IBinder) f[20],
                (IBinder) f[21], (IBinder) f[22], (IBinder) f[23], (String) f[24], (String) f[25], (IBinder) f[26],
                (IBinder) f[27]);
    }

    @Override
    public AdOverlayInfoParcel[] newArray(int size) {
        return new AdOverlayInfoParcel[size];
    }
}
