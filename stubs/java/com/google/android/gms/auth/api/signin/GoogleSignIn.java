// Stand-in for Google Sign-In (play-services-auth, not rebuilt here): the signed-in account is kept in the app's "standin_google_sign_in" preferences.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static final String PREFERENCES = "standin_google_sign_in";
    static final String ID = "id";
    static final String DISPLAY_NAME = "displayName";
    static final String EMAIL = "email";
    static final String PHOTO_URL = "photoUrl";
    static final String SERVER_AUTH_CODE = "serverAuthCode";

    // Set by getClient: the sign-in intent comes from a client, so it is set when a result comes back.
    private static Context applicationContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        applicationContext = context.getApplicationContext();
        return new GoogleSignInClient(applicationContext);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences preferences = preferences(context);
        String id = preferences.getString(ID, null);
        if (id == null) return null;
        String photoUrl = preferences.getString(PHOTO_URL, null);
        return new GoogleSignInAccount(id, preferences.getString(DISPLAY_NAME, null), preferences.getString(EMAIL, null),
                photoUrl == null ? null : Uri.parse(photoUrl), preferences.getString(SERVER_AUTH_CODE, null));
    }

    /**
     * The account comes only from the intent's string extras, not from Google's servers, and is
     * then saved for getLastSignedInAccount.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(ID) == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        String photoUrl = data.getStringExtra(PHOTO_URL);
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra(ID), data.getStringExtra(DISPLAY_NAME),
                data.getStringExtra(EMAIL), photoUrl == null ? null : Uri.parse(photoUrl), data.getStringExtra(SERVER_AUTH_CODE));
        preferences(applicationContext).edit()
                .putString(ID, account.getId())
                .putString(DISPLAY_NAME, account.getDisplayName())
                .putString(EMAIL, account.getEmail())
                .putString(PHOTO_URL, photoUrl)
                .putString(SERVER_AUTH_CODE, account.getServerAuthCode())
                .commit();
        return Tasks.forResult(account);
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
