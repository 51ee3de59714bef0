package com.bytedance.sdk.openadsdk;

/** Stand-in for the openadsdk load type (see TTAdSdk). */
public enum TTAdLoadType {
    LOAD
}
