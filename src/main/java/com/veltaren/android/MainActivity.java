/*
 * Shows the signed-in user's email in the main text view, or the nobody-signed-in string when the
 * application holds no email.
 */
package com.veltaren.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        String email = ((UdemyApplication) getApplication()).mLoggedUserEmail;
        ((TextView) findViewById(R.id.main_text)).setText(email != null ? email : getString(R.string.nobody_signed_in));
    }
}
