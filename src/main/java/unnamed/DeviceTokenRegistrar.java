/*
 * Registers this device for push messages as a runnable: it builds device parameters for the
 * current user, adds the token, saves it locally, then sends the registration for the given
 * target.
 */
package unnamed;

import android.content.Context;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.AnalyticsHelper;
import com.veltaren.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenRegistrar implements Runnable {

    final UdemyApplication application;
    final String pushTarget;
    final String deviceToken;

    public DeviceTokenRegistrar(UdemyApplication app, String deviceToken, String pushTarget) {
        this.application = app;
        this.deviceToken = deviceToken;
        this.pushTarget = pushTarget;
    }

    public void run() {
        try {
            String userId;
            // No logged-in user or id means a null user id.
            if (UdemyApplication.getLoggedInUser(application) != null && UdemyApplication.getLoggedInUser(application).getId() != null) {
                userId = UdemyApplication.getLoggedInUser(application).getId().toString();
            } else {
                userId = null;
            }
            JSONObject params = AnalyticsHelper.getDeviceParameters(userId);
            params.put("deviceToken", deviceToken);
            // commit writes the token synchronously, so it is stored before the registration call
            // runs.
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString("com.veltaren.android.sa.songwriting.device_token", deviceToken).commit();

            UdemyApplication.registerDevice(application, pushTarget, params);
        } catch (Throwable t) {
            L.e(t);
        }
    }
}
