// Stand-in for Google Sign-In (play-services-auth, not rebuilt here): the sign-in intent opens StandInSignInActivity; sign-out and revoke forget the stored account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, StandInSignInActivity.class);
    }

    public Task<Void> signOut() {
        GoogleSignIn.preferences(context).edit().clear().commit();
        return Tasks.forResult(null);
    }

    /**
     * Only signs out; no grant is revoked.
     */
    public Task<Void> revokeAccess() {
        return signOut();
    }
}
