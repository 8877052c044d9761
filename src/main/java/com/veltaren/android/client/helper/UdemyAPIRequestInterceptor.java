/*
 * Adds the bearer header and the visit cookies to each request from static fields read at request
 * time, so a changed token applies to the next request.
 */
package com.veltaren.android.client.helper;

import com.veltaren.android.helper.Constants;

import retrofit.RequestInterceptor;

public class UdemyAPIRequestInterceptor implements RequestInterceptor {

    /**
     * Either may be null, and then its cookie is left out.
     */
    public static String visitToken, visitorToken;

    @Override
    public void intercept(RequestFacade request) {
        if (UdemyAPIConstants.bearerToken != null) {
            request.addHeader("Authorization", "Bearer " + UdemyAPIConstants.bearerToken);
        }
        StringBuilder cookies = new StringBuilder();
        if (visitToken != null) {
            cookies.append(Constants.UDEMY_VISIT_COOKIE_VALUE).append('=').append(visitToken).append("; ");
        }
        if (visitorToken != null) {
            cookies.append(Constants.UDEMY_VISITOR_COOKIE_VALUE).append('=').append(visitorToken).append("; ");
        }
        // Example: with both tokens set the header is "<visit name>=a; <visitor name>=b; "; with
        // neither, no Cookie header is added at all.
        if (cookies.length() > 0) {
            request.addHeader("Cookie", cookies.toString());
        }
    }
}
