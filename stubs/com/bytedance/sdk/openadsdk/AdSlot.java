package com.bytedance.sdk.openadsdk;

/** Stand-in for the openadsdk ad request (see TTAdSdk); the stand-in serves every slot alike. */
public class AdSlot {

    public static class Builder {
        /**
         * The code id is dropped here; the real builder sends it with the request.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
