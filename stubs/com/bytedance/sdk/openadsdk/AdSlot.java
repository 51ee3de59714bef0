package com.bytedance.sdk.openadsdk;

/** Stand-in for the openadsdk ad request (see TTAdSdk). */
public class AdSlot {
    private String mCodeId;
    private TTAdLoadType mLoadType;

    public static class Builder {
        private final AdSlot mSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            mSlot.mCodeId = codeId;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            mSlot.mLoadType = loadType;
            return this;
        }

        public AdSlot build() {
            return mSlot;
        }
    }
}
