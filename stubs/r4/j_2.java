// Stand-in for a Google Mobile Ads overlay presenter parcel (renamed r4.j_2): its options as a bundle.
package r4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class j_2 implements Parcelable {
    public static final Creator<j_2> CREATOR = new Creator<j_2>() {
        public j_2 createFromParcel(Parcel in) {
            return new j_2(in.readBundle(j_2.class.getClassLoader()));
        }

        public j_2[] newArray(int size) {
            return new j_2[size];
        }
    };
    public final Bundle options;

    public j_2(Bundle options) {
        this.options = options;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(options);
    }
}
