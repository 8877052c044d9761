/*
 * Checks the splash decision against the local API server: a stored token the server knows goes to
 * the main screen with the user loaded; an unknown one is removed and sign-in shows; a link
 * needing no user goes on; with no token a plain start or a link needing a user asks for sign-in;
 * and a paused splash does nothing. Each test gets a fresh server, started before and stopped
 * after it.
 */
package com.veltaren.android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.veltaren.android.helper.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Launch.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Stores an email with the token, so a failed restore can be seen removing both.
     */
    private static void storeSession(String token) {
        Launch.prefs().edit().putString(Constants.BEARER_TOKEN, token)
                .putString(Constants.UDEMY_LOGGED_USER_EMAIL, "alice@example.com").commit();
    }

    private static boolean signInShown(Activity screen) {
        // Sign-in counts as shown only while the splash is the screen and its prompt is on
        // display.
        return screen instanceof SplashActivity && screen.findViewById(R.id.sign_in_prompt).isShown();
    }

    @Test
    public void knownTokenRestoresTheSession() throws Exception {
        storeSession("alice-token");
        Activity screen = Launch.startSplash(null);
        // The main text shows the stored email, and the loaded user has the id the server's data
        // gives for this token.
        assertEquals("alice@example.com", ((TextView) screen.findViewById(R.id.main_text)).getText().toString());
        assertEquals(Long.valueOf(101), UdemyApplication.getLoggedInUser(UdemyApplication.getInstance()).getId());
    }

    @Test
    public void unknownTokenIsForgottenAndSignInShows() throws Exception {
        storeSession("stolen-token");
        // The server does not know this token, so the restore fails, the stored session is removed
        // and the rerun shows sign-in.
        assertTrue(signInShown(Launch.startSplash(null)));
        assertFalse(Launch.prefs().contains(Constants.BEARER_TOKEN));
        assertFalse(Launch.prefs().contains(Constants.UDEMY_LOGGED_USER_EMAIL));
        // No user is set, since the restore failed.
        assertNull(UdemyApplication.getLoggedInUser(UdemyApplication.getInstance()));
    }

    @Test
    public void linkThatNeedsNoUserProceedsWithoutSignIn() throws Exception {
        Activity screen = Launch.startSplash("https://www.veltaren.com/deeplink?courseId=5&needsLoggedInUser=false");
        // No session is stored, so the main screen shows the nobody-signed-in text.
        assertEquals("Nobody is signed in", ((TextView) screen.findViewById(R.id.main_text)).getText().toString());
    }

    @Test
    public void withoutTokenPlainStartAndLinkThatNeedsUserAskForSignIn() throws Exception {
        assertTrue(signInShown(Launch.startSplash(null)));
        // Both starts use the same server; the second passes a link whose flag is true.
        assertTrue(signInShown(Launch.startSplash("https://www.veltaren.com/deeplink?courseId=5&needsLoggedInUser=true")));
    }

    @Test
    public void hiddenSplashDoesNothingWhenTheTimeIsUp() {
        // pause runs onPause, so the splash is not visible when its delayed runnable fires.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)).setup().pause();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Constants.SPLASH_SCREEN_TIME_OUT));
        // The prompt stays gone and no activity is started.
        assertEquals(View.GONE, splash.get().findViewById(R.id.sign_in_prompt).getVisibility());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
