// Stand-in for Google Play services ReflectedParcelable (play-services-basement is not on Maven Central).
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface ReflectedParcelable extends Parcelable {
}
