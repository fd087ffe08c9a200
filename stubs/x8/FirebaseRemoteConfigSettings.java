// Stand-in for Firebase Remote Config FirebaseRemoteConfigSettings (also named x8.h_2 in places) and its
// Builder (b = minimum fetch interval in seconds).
package x8;

public final class FirebaseRemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.b;
    }

    public static final class Builder {
        public long b = com.google.firebase.remoteconfig.internal.a_2.i;
    }
}
