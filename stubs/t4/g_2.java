// Stand-in for the Google Mobile Ads AdLauncherIntentInfoParcel (renamed t4.g_2): the intent to launch.
package t4;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class g_2 implements Parcelable {
    public static final Creator<g_2> CREATOR = new Creator<g_2>() {
        public g_2 createFromParcel(Parcel in) {
            return new g_2(in.readParcelable(Intent.class.getClassLoader()));
        }

        public g_2[] newArray(int size) {
            return new g_2[size];
        }
    };
    public final Intent intent;

    public g_2(Intent intent) {
        this.intent = intent;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the intent, with no header; the SDK's parcel uses SafeParcelWriter and more
     * fields.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(intent, flags);
    }
}
