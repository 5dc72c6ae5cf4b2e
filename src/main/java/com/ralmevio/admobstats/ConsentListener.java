/*
 * Receives both outcomes of a consent-information update and passes each, with the activity it was
 * built for, to the matching static handler on MainActivity: failure with its FormError, success
 * with no data.
 */
package com.ralmevio.admobstats;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final MainActivity activity;

    public ConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onConsentInfoUpdateFailure(FormError formError) {
        MainActivity.onConsentFormError(activity, formError);
    }

    public final void onConsentInfoUpdateSuccess() {
        MainActivity.onConsentInfoUpdated(activity);
    }

}
