package com.dallelio.nexgetalkclass5.app;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Yes/No confirmation dialogs.
 */
public class AlertClass {

    /**
     * For type 1, Yes finishes the activity. No only closes the dialog.
     */
    public static void alertMethod(final Activity activity, String title, String message, final int type) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Yes", (dialog, which) -> {
                    if (type == 1) {
                        activity.finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }
}
