/*
 * Builds the device-registration JSON from the user id and the build's model and OS release.
 */
package com.veltaren.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {

    /**
     * The user id is left out when it is null.
     */
    public static JSONObject getDeviceParameters(String userId) throws JSONException {
        JSONObject params = new JSONObject();
        params.putOpt("userId", userId);
        params.put("deviceModel", Build.MODEL);
        params.put("osVersion", Build.VERSION.RELEASE);
        return params;
    }
}
