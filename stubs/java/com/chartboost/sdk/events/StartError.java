// Stand-in for the Chartboost SDK (not rebuilt here): a start error with its code (the stand-in never fails).
package com.chartboost.sdk.events;

public final class StartError {

    public enum Code {
    }

    private final Code code;

    public StartError(Code code) {
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
