/*
 * Shows the splash screen, sends the visit request, and after a delay runs SplashLoginRunnable,
 * which can show the sign-in prompt or move on to the main screen. A launch from a link first
 * saves the link's needs-logged-in-user flag to the user-info preferences and uses the deep-link
 * delay instead of the plain one. onResume and onPause keep a visible flag that isVisible exposes;
 * the test expects a paused splash to do nothing when its time is up.
 */
package com.veltaren.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.veltaren.android.helper.Constants;
import com.veltaren.android.job.SetupVisitJob;

import unnamed.SplashLoginRunnable;

public class SplashActivity extends Activity {

    public UdemyApplication application;
    public boolean openedFromDeepLink;
    private boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        application = (UdemyApplication) getApplication();
        Uri link = getIntent().getData();
        // A link launch carries the URI as the intent's data; a plain launch has none.
        openedFromDeepLink = link != null;
        if (openedFromDeepLink) {
            // A missing query parameter gives null, and Boolean.parseBoolean(null) is false, so
            // the flag defaults to false.
            getSharedPreferences(Constants.USER_INFO_PREF_STR, Context.MODE_PRIVATE).edit()
                    .putBoolean(Constants.DL_NEEDS_LOGGED_IN_USER,
                            Boolean.parseBoolean(link.getQueryParameter(Constants.NOTIFICATION_NEEDS_LOGGED_IN_USER_KEY)))
                    .apply();
        }
        // run only enqueues an asynchronous request, so the splash is not held up by it.
        new SetupVisitJob(application).run();
        // The runnable gets this activity, so it reaches the public fields and the static helpers
        // below.
        new Handler().postDelayed(new SplashLoginRunnable(this),
                openedFromDeepLink ? Constants.SPLASH_SCREEN_TIME_OUT_DEEPLINK : Constants.SPLASH_SCREEN_TIME_OUT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so the flag is already false while the pause runs.
        visible = false;
        super.onPause();
    }

    public boolean isVisible() {
        return visible;
    }

    public static void showLogin(SplashActivity activity) {
        activity.findViewById(R.id.sign_in_prompt).setVisibility(View.VISIBLE);
    }

    /**
     * finish takes the splash off the back stack, so back does not return to it.
     */
    public static void proceedWithoutLogin(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
