/*
 * Holds process-wide state: the one instance set in onCreate, the signed-in user, an email field,
 * and a single Retrofit client for the API built at first use. Every request goes through that
 * client, so the base URL and the interceptor are fixed when it is built; later changes to the URL
 * do not reach it. Preference writes here all go to the user-info file.
 */
package com.veltaren.android;

import android.app.Application;
import android.content.Context;

import com.veltaren.android.client.UdemyAPI;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.client.helper.UdemyAPIRequestInterceptor;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.helper.Constants;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import retrofit.RestAdapter;
import retrofit.mime.TypedByteArray;

public class UdemyApplication extends Application {

    /**
     * Set in onCreate; getInstance returns null before the application is created.
     */
    private static UdemyApplication instance;

    public String mLoggedUserEmail;
    private User loggedInUser;
    private UdemyAPI udemyAPI;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static UdemyApplication getInstance() {
        return instance;
    }

    public static User getLoggedInUser(UdemyApplication app) {
        return app.loggedInUser;
    }

    /**
     * Set when the session restore gets a user from the API.
     */
    public static void setLoggedInUser(UdemyApplication app, User user) {
        app.loggedInUser = user;
    }

    /**
     * A synchronous request: callers run it on a background thread.
     */
    public static void registerDevice(UdemyApplication app, String pushTarget, JSONObject params) {
        // The JSON goes out as raw UTF-8 bytes with a JSON content type, bypassing the converter;
        // the Response is dropped, and a RetrofitError from the blocking call reaches the caller.
        app.getUdemyAPI().registerDevice(pushTarget,
                new TypedByteArray("application/json", params.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * synchronized so that the main thread and a background thread asking at once get the same
     * client instead of building two.
     */
    public synchronized UdemyAPI getUdemyAPI() {
        if (udemyAPI == null) {
            udemyAPI = new RestAdapter.Builder()
                    .setEndpoint(UdemyAPIConstants.apiUrl)
                    .setRequestInterceptor(new UdemyAPIRequestInterceptor())
                    .build()
                    .create(UdemyAPI.class);
        }
        return udemyAPI;
    }

    public boolean isUfbApp() {
        return getResources().getBoolean(R.bool.is_ufb_app);
    }

    /**
     * apply writes to disk asynchronously, but the in-memory preferences change at once.
     */
    public void addToSharedPref(String key, String value) {
        getSharedPreferences(Constants.USER_INFO_PREF_STR, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
