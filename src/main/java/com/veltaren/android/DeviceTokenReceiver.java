/*
 * Receives the push service's registration broadcast and hands its registration_id token, with the
 * push target "gcm", to a DeviceTokenRegistrar.
 */
package com.veltaren.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DeviceTokenRegistrar;

/**
 * Takes the device token that the push service hands over in its registration broadcast.
 */
public class DeviceTokenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver returns at once and the registration runs on its own thread, which is why
        // callers wait for its result.
        new Thread(new DeviceTokenRegistrar((UdemyApplication) context.getApplicationContext(),
                intent.getStringExtra("registration_id"), "gcm")).start();
    }
}
