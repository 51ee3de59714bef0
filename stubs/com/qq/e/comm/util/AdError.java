package com.qq.e.comm.util;

/** Stand-in for the qq.e ad error (see GDTAdSdk): a message; the stand-in never fails. */
public class AdError {
    private final String mErrorMsg;

    /**
     * Carries only a message; the real error also has an error code.
     */
    public AdError(String errorMsg) {
        mErrorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }
}
