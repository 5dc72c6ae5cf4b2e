// Stand-in for Google Sign-In (play-services-auth, not rebuilt here): the signed-in Google account.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Not Parcelable here, unlike Google Sign-In's account, so it can't travel in an Intent or Bundle.
 */
public final class GoogleSignInAccount {

    private final String id;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;
    private final String serverAuthCode;

    GoogleSignInAccount(String id, String displayName, String email, Uri photoUrl, String serverAuthCode) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }
}
