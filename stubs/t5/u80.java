// Stand-in for the Google Mobile Ads VersionInfoParcel (renamed t5.u80): the SDK version an ad is served for.
package t5;

import android.os.Parcel;
import android.os.Parcelable;

public final class u80 implements Parcelable {
    public static final Creator<u80> CREATOR = new Creator<u80>() {
        public u80 createFromParcel(Parcel in) {
            return new u80(in.readInt(), in.readInt() != 0);
        }

        public u80[] newArray(int size) {
            return new u80[size];
        }
    };
    public final int version;
    public final boolean clientJarVersion;

    public u80(int version, boolean clientJarVersion) {
        this.version = version;
        this.clientJarVersion = clientJarVersion;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeInt(clientJarVersion ? 1 : 0);
    }
}
