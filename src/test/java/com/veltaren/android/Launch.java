/*
 * Runs the app under Robolectric against the local API server and prints what shows, driven by
 * system properties; the other tests reuse its static helpers. start points the client at the
 * server before anything builds it, seeds a session when asked, then either opens a lecture and
 * taps its content or starts the splash and waits for the visit. It can then send a push token,
 * and it prints the user-info preferences at the end.
 */
package com.veltaren.android;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.lecture.LectureActivity;
import com.veltaren.android.lecture.VideoLectureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * The app's start, hosted by Robolectric: runs the stand-in API server in-process, points the app at
 * it, starts SplashActivity and prints the screen that shows. Options (see README.md): -Dlink,
 * -Dsession with -Demail, -DpushToken, and -Dlecture with -Dtitle and -Dland to open a lecture.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        ApiServer server = startServer();
        UdemyApplication app = (UdemyApplication) RuntimeEnvironment.getApplication();
        // commit makes the session readable before the splash or a lecture starts.
        if (System.getProperty("session") != null) {
            prefs().edit().putString(Constants.BEARER_TOKEN, System.getProperty("session"))
                    .putString(Constants.UDEMY_LOGGED_USER_EMAIL, System.getProperty("email")).commit();
        }
        if (System.getProperty("lecture") != null) {
            // The qualifier must be set before the activity is built, since the fragment reads the
            // orientation while making its view.
            RuntimeEnvironment.setQualifiers(System.getProperty("land") != null ? "land" : "port");
            Activity lecture = Robolectric.buildActivity(LectureActivity.class, new Intent(app, LectureActivity.class)
                    .putExtra("assetType", System.getProperty("lecture")).putExtra("title", System.getProperty("title"))).setup().get();
            print(lecture);
            // The first child of lecture_content is the view the fragment's createContentView
            // made.
            tap(((ViewGroup) lecture.findViewById(R.id.lecture_content)).getChildAt(0));
            System.out.println("After a tap on the lecture:");
            print(lecture);
            // Only video fragments have a controller, so the line is printed for Video and
            // VideoMashup alone.
            if (lecture.getFragmentManager().findFragmentById(android.R.id.content) instanceof VideoLectureFragment video) {
                System.out.println("Video controller showing: " + video.controller.isShowing());
            }
        } else {
            print(startSplash(System.getProperty("link")));
            // The visit request is asynchronous, so this waits for its callback to store the visit
            // token.
            await(() -> prefs().contains(Constants.VISIT_TOKEN_KEY));
        }
        if (System.getProperty("pushToken") != null) {
            app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION")
                    .putExtra("registration_id", System.getProperty("pushToken")));
            // Registration runs on its own thread, so this waits for the server to record a
            // device.
            await(() -> !server.devices.isEmpty());
        }
        System.out.println("UserInfo preferences: " + prefs().getAll());
        server.stop();
    }

    /** Starts the stand-in API server on a free port and points the app's client at it. */
    static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer(0, "stubs/apiserver/data.txt");
        // Must run before the app first builds its client, since the client keeps the URL it was
        // built with; the field is static and so outlives the test.
        UdemyAPIConstants.apiUrl = "http://localhost:" + server.port() + "/api-2.0";
        return server;
    }

    /**
     * Starts SplashActivity, opened from the link when one is given, lets the splash time pass and
     * returns the screen that shows then: MainActivity when the splash proceeded, else the splash.
     */
    static Activity startSplash(String link) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        if (link != null) {
            // The splash reads only the data URI; the action makes the intent look like a link
            // launch.
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Advances the main looper's clock by the plain-start delay, so the posted splash runnable
        // can run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Constants.SPLASH_SCREEN_TIME_OUT));
        // A finished splash went on and a shown prompt asks for sign-in; either ends the wait. A
        // session restore needs several passes while its answer comes back from the server.
        await(() -> splash.isFinishing() || splash.findViewById(R.id.sign_in_prompt).isShown());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric records the started intent without starting anything, so MainActivity is
        // built here from it.
        return next == null ? splash : Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Example: a condition that holds after three passes returns in about 60 ms; one that
        // never holds returns after ten seconds without failing, leaving the caller's assertions
        // to fail.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // Each pass runs posted main-thread work, such as AsyncTask results and Retrofit
            // callbacks, then sleeps so background threads can move on.
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A finger put down on the view and lifted. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events are at (1,1) inside the view, the up 50 ms after the down; the idle below
        // runs the click that the view posts on the up event.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(getMainLooper()).idle();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.USER_INFO_PREF_STR, Context.MODE_PRIVATE);
    }

    /**
     * Walks the tree depth-first in child order; a TextView counts only when isShown, which needs
     * every ancestor visible too, so the hidden title bar's text is left out.
     */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Visible texts: " + visibleTexts(screen.getWindow().getDecorView()));
    }
}
