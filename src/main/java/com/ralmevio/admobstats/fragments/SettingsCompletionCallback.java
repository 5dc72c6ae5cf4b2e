/*
 * Serves two callback roles for SettingsFragment. As an ActivityResultCallback it always hands the
 * result to the sign-in handler, whatever the action; as a Task completion listener it uses action
 * to pick sign-out completion (0) or revoke-access completion (any other value).
 */
package com.ralmevio.admobstats.fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SettingsCompletionCallback implements OnCompleteListener, ActivityResultCallback {

    public final SettingsFragment fragment;
    public final int action;

    public SettingsCompletionCallback(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        SettingsFragment.onSignInResult(fragment, (ActivityResult) result);
    }

    @Override
    public void onComplete(Task task) {
        switch (action) {
            case 0:
                SettingsFragment.onSignOutComplete(fragment, task);
                return;
            default:
                SettingsFragment.onRevokeAccessComplete(fragment, task);
        }
    }
}
