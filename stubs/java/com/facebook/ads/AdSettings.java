// Stand-in for the Meta Audience Network SDK (not rebuilt here): ad settings (nothing to apply).
package com.facebook.ads;

public final class AdSettings {

    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
    }
}
