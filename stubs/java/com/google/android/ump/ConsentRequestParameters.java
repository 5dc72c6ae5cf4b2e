// Stand-in for the Google User Messaging Platform (consent) SDK (not rebuilt here): the consent request parameters (none are needed).
package com.google.android.ump;

public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
