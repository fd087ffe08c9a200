// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which can't be had here:
// the app logs its events through it and they are dropped.
package com.google.firebase.analytics;

import android.os.Bundle;

public final class FirebaseAnalytics {

    public void logEvent(String name, Bundle params) {
    }
}
