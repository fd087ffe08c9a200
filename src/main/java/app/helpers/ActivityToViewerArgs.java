/*
 * Builds the arguments for the activityToViewer navigation action. Callers put an "isEdit" Boolean
 * into bundleValues, and getArguments copies it into a Bundle, defaulting to false. equals,
 * hashCode and toString all read that same map key, so two instances compare by it alone.
 */
package app.helpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class ActivityToViewerArgs implements NavDirections {
    /**
     * Raw map keyed by argument name. Only "isEdit" is read, and its value must be a Boolean or
     * the casts below throw ClassCastException.
     */
    public final HashMap bundleValues = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Falls back to false when the key is absent, so the destination always receives an
        // "isEdit" entry.
        if (this.bundleValues.containsKey("isEdit")) {
            bundle.putBoolean("isEdit", (boolean) this.bundleValues.get("isEdit"));
        } else {
            bundle.putBoolean("isEdit", false);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.activityToViewer;
    }

    public boolean isEdit() {
        // Unboxing throws NullPointerException if "isEdit" was never put, unlike getArguments,
        // which defaults it to false.
        return (boolean) this.bundleValues.get("isEdit");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ActivityToViewerArgs.class == object.getClass()) {
            ActivityToViewerArgs that = (ActivityToViewerArgs) object;
            // Instances match when both lack the key, or both have it with the same value. isEdit
            // is only called after presence is confirmed, which avoids unboxing a null.
            return this.bundleValues.containsKey("isEdit") == that.bundleValues.containsKey("isEdit") && (!this.bundleValues.containsKey("isEdit") || this.isEdit() == that.isEdit());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A missing key and false both count as 0. For example, true gives 31*(1+31)+actionId =
        // 992+actionId.
        return 31 * ((Boolean.TRUE.equals(this.bundleValues.get("isEdit")) ? 1 : 0) + 31) + R.id.activityToViewer;
    }

    @Override
    public final String toString() {
        return "ActivityToViewer(actionId=" + R.id.activityToViewer + "){isEdit=" + this.bundleValues.get("isEdit") + "}";
    }

}
