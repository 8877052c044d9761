/*
 * Chooses at splash time between restoring a saved session, continuing without login and showing
 * the login screen, keeping the global bearer token and user email in step with what is stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.veltaren.android.SplashActivity;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.helper.UdemyAPIConstants;

public class SplashLoginRunnable implements Runnable {
    final SplashActivity activity;

    public SplashLoginRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing happens once the splash activity is no longer visible.
        if (activity.isVisible()) {
            SharedPreferences sp = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            if (sp.contains("com.veltaren.android.sa.songwriting.user.bearer_token")) {
                UdemyAPIConstants.bearerToken = sp.getString("com.veltaren.android.sa.songwriting.user.bearer_token", null);
                activity.application.mLoggedUserEmail = sp.getString("com.veltaren.android.sa.songwriting.user.logged_in_user_email", null);
                new RestoreSessionTask(this, activity).execute();
            } else {
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;
                // A deep link skips login only if no stored flag requires a logged-in user and
                // isUfbApp is false; every other launch shows login.
                if (activity.openedFromDeepLink && !sp.getBoolean("deeplink_needs_logged_in_user", false) && !activity.application.isUfbApp()) {
                    SplashActivity.proceedWithoutLogin(activity);
                } else {
                    SplashActivity.showLogin(activity);
                }
            }
        }
    }

}
