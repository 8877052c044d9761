/*
 * Checks visit handling. A start stores visit and visitor tokens, mirrors them in the interceptor
 * and saves country and refresh time; a later start with the visitor cleared from memory gets a
 * new visit but keeps the visitor, since SetupVisitJob reloads it from preferences. The second
 * test calls VisitCallback.saveVisit directly with hand-made visits to check blank values.
 */
package com.veltaren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.veltaren.android.client.helper.UdemyAPIRequestInterceptor;
import com.veltaren.android.dao.model.Visit;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.job.SetupVisitJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import unnamed.VisitCallback;

@RunWith(RobolectricTestRunner.class)
public class VisitTest {

    @Test
    public void eachStartGetsANewVisitAndKeepsTheVisitor() throws Exception {
        ApiServer server = Launch.startServer();
        SharedPreferences prefs = Launch.prefs();
        Launch.startSplash(null);
        // The visit request is asynchronous, so this waits until the callback stores the visit
        // token.
        Launch.await(() -> prefs.contains(Constants.VISIT_TOKEN_KEY));
        String visit = prefs.getString(Constants.VISIT_TOKEN_KEY, null);
        String visitor = prefs.getString(Constants.VISITOR_TOKEN_KEY, null);
        assertEquals(visit, UdemyAPIRequestInterceptor.visitToken);
        assertEquals(visitor, UdemyAPIRequestInterceptor.visitorToken);
        // The country id comes from the server's data.
        assertEquals("DE", prefs.getString(Constants.USER_COUNTRY_KEY, null));
        assertTrue(prefs.contains(Constants.VISIT_REFRESH_TOKEN_KEY));

        UdemyAPIRequestInterceptor.visitorToken = null; // gone, as after the app is restarted
        Launch.startSplash(null);
        // The old token as the default makes a missing key count as no change, so the wait goes on
        // until a new visit is stored.
        Launch.await(() -> !visit.equals(prefs.getString(Constants.VISIT_TOKEN_KEY, visit)));
        assertNotEquals(visit, prefs.getString(Constants.VISIT_TOKEN_KEY, null));
        // The stored visitor was sent again, so the server kept it.
        assertEquals(visitor, prefs.getString(Constants.VISITOR_TOKEN_KEY, null));
        server.stop();
    }

    @Test
    public void blankVisitHashChangesNothingAndBlankVisitorOrCountryKeepsTheStoredOne() {
        VisitCallback callback = new VisitCallback(new SetupVisitJob(UdemyApplication.getInstance()));
        SharedPreferences prefs = Launch.prefs();
        // A whitespace-only visit hash stores nothing at all, not even the visitor or country it
        // came with.
        callback.saveVisit(visit("{'hash':' ','visitor':{'hash':'v1'},'country':{'id':'DE'}}"), null);
        assertTrue(prefs.getAll().isEmpty());

        callback.saveVisit(visit("{'hash':'h1','visitor':{'hash':'v1'},'country':{'id':'DE'}}"), null);
        // A blank visitor hash and an empty country id keep the values stored for h1, while h2
        // still replaces the visit.
        callback.saveVisit(visit("{'hash':'h2','visitor':{'hash':' '},'country':{'id':''}}"), null);
        assertEquals("h2", prefs.getString(Constants.VISIT_TOKEN_KEY, null));
        assertEquals("v1", prefs.getString(Constants.VISITOR_TOKEN_KEY, null));
        assertEquals("DE", prefs.getString(Constants.USER_COUNTRY_KEY, null));
    }

    private static Visit visit(String json) {
        // Gson's fromJson parses leniently, so the single-quoted JSON above is accepted.
        return new Gson().fromJson(json, Visit.class);
    }
}
