/*
 * Logs an error with its stack trace under one tag; a null message is logged as the text "null".
 */
package com.veltaren.android.helper;

import android.util.Log;

public class L {

    private static final String TAG = "Veltaren";

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}
