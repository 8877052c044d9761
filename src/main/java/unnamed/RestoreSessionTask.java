/*
 * The user request runs on AsyncTask's background thread and the result is handled on the main
 * thread. The task keeps the splash runnable it came from, so a failure can run that same runnable
 * again.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.veltaren.android.SplashActivity;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;

import retrofit.RetrofitError;

/**
 * Asks the API for the user of the stored bearer token. A failure removes the stored session and
 * runs the splash decision again, which then finds no token.
 */
public class RestoreSessionTask extends AsyncTask<Void, Void, User> {
    final SplashLoginRunnable runnable;
    final SplashActivity activity;

    public RestoreSessionTask(SplashLoginRunnable runnable, SplashActivity activity) {
        this.runnable = runnable;
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            // A blocking call, with the interceptor adding the bearer token. Network failures,
            // HTTP errors and unreadable bodies all arrive as RetrofitError and end as null.
            return activity.application.getUdemyAPI().getLoggedInUser();
        } catch (RetrofitError e) {
            L.e(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        if (user != null) {
            UdemyApplication.setLoggedInUser(activity.application, user);
            // With a user, the splash goes straight on to the main screen.
            SplashActivity.proceedWithoutLogin(activity);
        } else {
            // commit writes before returning, so the rerun below already sees no token or email.
            activity.getSharedPreferences(Constants.USER_INFO_PREF_STR, Context.MODE_PRIVATE).edit()
                    .remove(Constants.BEARER_TOKEN).remove(Constants.UDEMY_LOGGED_USER_EMAIL).commit();
            runnable.run();
        }
    }
}
