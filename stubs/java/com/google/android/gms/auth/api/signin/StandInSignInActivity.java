// Stand-in for the Google Sign-In screen (play-services-auth, not rebuilt here): picks the stand-in account and returns it as the result.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class StandInSignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows no picker; always returns this one account.
        setResult(RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.ID, "104752849304587210001")
                .putExtra(GoogleSignIn.DISPLAY_NAME, "Alex Rivera")
                .putExtra(GoogleSignIn.EMAIL, "alex.rivera@example.com")
                .putExtra(GoogleSignIn.PHOTO_URL, "https://lh3.googleusercontent.com/a/standin-photo")
                .putExtra(GoogleSignIn.SERVER_AUTH_CODE, "4/0standin-auth-code"));
        finish();
    }
}
