/*
 * Reads and writes the app's settings in one private SharedPreferences file, each getter returning
 * a fixed default when its key was never stored. Every setter writes through apply, so the new
 * value is visible in memory at once while the disk write happens in the background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public final class PreferenceStore {

    public SharedPreferences prefs;

    public PreferenceStore(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "com.prefrence.name.deed",
                Context.MODE_PRIVATE
        );
        this.prefs = preferences;
    }

    public final int getBrightness() {
        return prefs.getInt("brightness", -115);
    }

    public final void setBrightness(int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("brightness", value);
        editor.apply();
    }

    public final int getInkColor() {
        return prefs.getInt("ink_color", 0);
    }

    public final float getInkThickness() {
        // The default of 5 equals the starting thickness InkSettingSheet holds.
        return prefs.getFloat("ink_thickness", 5f);
    }

    public final int getHighlightColor() {
        return prefs.getInt("highlight_color", 14);
    }

    public final int getUnderlineColor() {
        return prefs.getInt("underline_color", 0);
    }

    public final int getStrikeoutColor() {
        return prefs.getInt("strikeout_color", 0);
    }

    public final void setBackgroundColor(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        // Stored as a string, unlike the integer annotation colors.
        editor.putString("background_color", value);
        editor.apply();
    }

    public final boolean isAutoBrightness() {
        return prefs.getBoolean("auto_brightness", true);
    }

    public final void setAutoBrightness(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("auto_brightness", value);
        editor.apply();
    }

    public final boolean isKeepScreenOn() {
        return prefs.getBoolean("keep_screen_on", false);
    }

    public final boolean isScrollDirection() {
        return prefs.getBoolean("scroll_direction", false);
    }

    public final boolean isViewMode() {
        return prefs.getBoolean("view_mode", true);
    }

    public final void setTheme(String value) {
        // This key uses a different naming style from the others, so any reader of the theme must
        // use this exact key.
        prefs.edit().putString("com.pref.theme", value).apply();
    }

    public final long getRatingDate() {
        // Zero means no rating time has been recorded.
        return prefs.getLong("rating_date", 0L);
    }

    public final void recordRatingDate() {
        // Stores the current time as milliseconds since the epoch.
        prefs.edit()
                .putLong("rating_date", Calendar.getInstance().getTimeInMillis())
                .apply();
    }

    public final boolean isRated() {
        return prefs.getBoolean("rating", false);
    }

    public final boolean isConsentDone() {
        return prefs.getBoolean("is_consent_done", false);
    }
}
