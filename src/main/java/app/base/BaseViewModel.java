/*
 * Formatting helpers shared by view models: a byte count becomes a short size with a binary unit,
 * and epoch seconds become a day-month-year string. Both return an empty string if formatting
 * throws.
 */
package app.base;

import androidx.lifecycle.ViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public class BaseViewModel extends ViewModel {


    public final String formatFileSize(long size) {
        try {
            DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(Locale.US);
            Intrinsics.checkNotNullExpressionValue(dfs, "getInstance(Locale.US)");

            if (size <= 0) {
                return "0";
            } else {
                String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
                // The unit index is the whole part of log base 1024 of size. For example, 1536
                // bytes gives 1.06, so index 1, and 1536 / 1024 = 1.5 prints as "1.5 kB".
                int digitGroups = (int) (Math.log10((double) size) / Math.log10(1024.0));

                // US symbols keep the decimal point and grouping comma fixed whatever the device
                // locale, and at most one fraction digit is shown.
                DecimalFormat decimalFormat = new DecimalFormat("#,##0.#", dfs);

                double sizeInUnits = (double) size / Math.pow(1024.0, (double) digitGroups);
                String formattedSize = decimalFormat.format(sizeInUnits);

                return formattedSize + " " + units[digitGroups];
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // time is given in seconds
    public final String formatDate(long time) {

        // Seconds are scaled to the milliseconds Date expects, and the result is formatted in the
        // device's default time zone.
        long timeInMillis = time * 1000;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            String formatted = sdf.format(new Date(timeInMillis));
            Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(\"dd-MM-\u2026le.US).format(Date(date))");
            return formatted;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


}
