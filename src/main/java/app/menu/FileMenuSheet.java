package app.menu;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The one bottom sheet the screens share: a view is put into a new sheet on the current activity,
 * shown, and dismissed again from the sheet's own buttons.
 */
public final class FileMenuSheet {
    public static Activity activity;
    public static FileMenuSheet instance;
    /** The sort key and the opening view's id of the last sort sheet, kept as it closes. */
    public static String sortOrder;
    public static int parentId;

    private Dialog dialog;
    private static boolean watching;

    /**
     * Gives the sheet a new dialog holding view. Null when there is no live activity to host it.
     */
    public static FileMenuSheet attachView(FileMenuSheet sheet, View view, boolean cancelable) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        if (!watching) {
            watching = true;
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) {
                    if (activity == a) {
                        activity = null;
                    }
                    if (instance != null && instance.dialog != null && instance.dialog.getOwnerActivity() == a) {
                        instance.dismiss();
                        instance.dialog = null;
                    }
                }
            });
        }
        sheet.dismiss();
        BottomSheetDialog bottomSheet = new BottomSheetDialog(activity);
        bottomSheet.setOwnerActivity(activity);
        bottomSheet.setContentView(view);
        bottomSheet.setCancelable(cancelable);
        sheet.dialog = bottomSheet;
        return sheet;
    }

    public Dialog show() {
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
