/*
 * Static settings that the client build and every request read.
 */
package com.veltaren.android.client.helper;

import com.veltaren.android.helper.Constants;

public class UdemyAPIConstants {

    /**
     * Sent as a bearer header whenever it is not null.
     */
    public static String bearerToken;

    /**
     * The address of the API; the app's client is built with it at its first use.
     */
    public static String apiUrl = Constants.UDEMY_PROD_URL + "api-2.0";
}
