// Stand-in for the Pollfish survey SDK's init parameters and their builder; the values are only kept.
package com.pollfish.builder;

public class Params {
    final String apiKey;
    final boolean rewardMode;
    final boolean offerwallMode;
    final boolean releaseMode;
    final Position indicatorPosition;
    final String requestUUID;
    final String clickId;

    Params(Builder b) {
        apiKey = b.apiKey;
        rewardMode = b.rewardMode;
        offerwallMode = b.offerwallMode;
        releaseMode = b.releaseMode;
        indicatorPosition = b.indicatorPosition;
        requestUUID = b.requestUUID;
        clickId = b.clickId;
    }

    public static class Builder {
        private final String apiKey;
        private boolean rewardMode;
        private boolean offerwallMode;
        private boolean releaseMode;
        private Position indicatorPosition;
        private String requestUUID;
        private String clickId;

        public Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder rewardMode(boolean value) {
            rewardMode = value;
            return this;
        }

        public Builder offerwallMode(boolean value) {
            offerwallMode = value;
            return this;
        }

        public Builder releaseMode(boolean value) {
            releaseMode = value;
            return this;
        }

        public Builder indicatorPosition(Position value) {
            indicatorPosition = value;
            return this;
        }

        public Builder requestUUID(String value) {
            requestUUID = value;
            return this;
        }

        public Builder clickId(String value) {
            clickId = value;
            return this;
        }

        public Params build() {
            return new Params(this);
        }
    }
}
