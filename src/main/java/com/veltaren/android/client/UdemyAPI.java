/*
 * Declares the API for Retrofit: creating a visit asynchronously through a callback, and two
 * blocking calls, one fetching the user for the current credentials and one registering a device
 * under a push-target path segment.
 */
package com.veltaren.android.client;

import com.veltaren.android.dao.model.User;
import com.veltaren.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.TypedOutput;

public interface UdemyAPI {

    @POST("/visits")
    void createVisit(Callback<Visit> callback);

    @GET("/users/me")
    User getLoggedInUser();

    @POST("/devices/{pushTarget}")
    Response registerDevice(@Path("pushTarget") String pushTarget, @Body TypedOutput params);
}
