/*
 * Checks registration from the push broadcast: the token is stored, and the server records target,
 * token and model, plus a user id once a session is restored. register counts the server's devices
 * before sending, waits for one more and returns the new entry.
 */
package com.veltaren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Build;

import com.veltaren.android.helper.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DeviceTokenTest {

    private static Map<String, String> register(ApiServer server, String token) throws InterruptedException {
        int before = server.devices.size();
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", token));
        // The registration runs on its own thread, so the test polls instead of idling once.
        Launch.await(() -> server.devices.size() > before);
        assertEquals(token, Launch.prefs().getString(Constants.DEVICE_TOKEN_KEY, null));
        return server.devices.get(before);
    }

    @Test
    public void pushTokenRegistersTheDeviceWithTheSignedInUserWhenThereIsOne() throws Exception {
        ApiServer server = Launch.startServer();
        Map<String, String> anonymous = register(server, "token-1");
        assertEquals("gcm", anonymous.get("pushTarget"));
        assertEquals("token-1", anonymous.get("deviceToken"));
        assertEquals(Build.MODEL, anonymous.get("deviceModel"));
        // With no session the body has no userId key at all.
        assertFalse(anonymous.containsKey("userId"));

        Launch.prefs().edit().putString(Constants.BEARER_TOKEN, "bob-token").commit();
        // Starting the splash with a stored token restores the session, so the next registration
        // carries that user's id.
        Launch.startSplash(null);
        assertEquals("102", register(server, "token-2").get("userId"));
        server.stop();
    }
}
