/*
 * Starts a visit: loads the stored visitor token into the interceptor, then sends the asynchronous
 * visit request, whose VisitCallback is given this job. The static helper records when the visit
 * was last refreshed.
 */
package com.veltaren.android.job;

import android.content.Context;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.helper.UdemyAPIRequestInterceptor;
import com.veltaren.android.helper.Constants;

import unnamed.VisitCallback;

/**
 * Asks the API for a visit, sending the stored visitor so that the server keeps it.
 */
public class SetupVisitJob implements Runnable {

    public UdemyApplication application;

    public SetupVisitJob(UdemyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        // This must come before the request so its cookie goes out; with none stored it is null
        // and the cookie is left out.
        UdemyAPIRequestInterceptor.visitorToken = application.getSharedPreferences(Constants.USER_INFO_PREF_STR,
                Context.MODE_PRIVATE).getString(Constants.VISITOR_TOKEN_KEY, null);
        application.getUdemyAPI().createVisit(new VisitCallback(this));
    }

    /**
     * Stores the current time in milliseconds as a string under the refresh key.
     */
    public static void updateVisitRefreshTimer(UdemyApplication application) {
        application.addToSharedPref(Constants.VISIT_REFRESH_TOKEN_KEY, String.valueOf(System.currentTimeMillis()));
    }
}
