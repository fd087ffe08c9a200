// Stand-in for Firebase's analytics accessor (Firebase.analytics in firebase-analytics-ktx): hands out
// the one FirebaseAnalytics stand-in, whose events are dropped.
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsProvider {
    private static final FirebaseAnalytics analytics = new FirebaseAnalytics();

    public static FirebaseAnalytics getAnalytics() {
        return analytics;
    }
}
