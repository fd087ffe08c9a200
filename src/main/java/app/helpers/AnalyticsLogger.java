/*
 * Forwards log events to the analytics provider, sending the message under "item_name" and using
 * "PDFEditor" as the event name when none is given.
 */
package app.helpers;

import android.os.Bundle;

import analytics.AnalyticsProvider;

import kotlin.jvm.internal.Intrinsics;

import logging.EventLogger;

public final class AnalyticsLogger extends EventLogger.Handler {

    @Override
    public final void logEvent(String eventName, String message) {
        // message must be non-null, while eventName may be null.
        Intrinsics.checkNotNullParameter(message, "message");
        Bundle bundle = new Bundle();
        bundle.putString("item_name", message);
        AnalyticsProvider.getAnalytics().logEvent(eventName == null ? "PDFEditor" : eventName, bundle);
    }

}
