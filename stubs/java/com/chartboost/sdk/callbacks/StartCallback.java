// Stand-in for the Chartboost SDK (not rebuilt here): the start callback; a null error means success.
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.StartError;

public interface StartCallback {
    void onStartCompleted(StartError error);
}
