/*
 * Gson model for the spin-wheel reply, holding the inherited status and error fields, a message,
 * and a body. The body holds a list of grid entries and one separate rewardGrid entry of identical
 * shape. Values are read through getters, and the setters allow building instances by hand.
 */
package com.dalvatia.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSpinWheelResponse extends BaseResponse {

    /**
     * Gson leaves this null when the reply has no body key, so callers must check it before
     * reading the list or the reward entry.
     */
    @SerializedName("body")
    private Body body;

    /**
     * Sits beside the inherited status, error_code and error_desc, and Gson fills all four from
     * the same top-level JSON object.
     */
    @SerializedName("message")
    private String message;

    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing response instance, as in
     * response.new Body().
     */
    public class Body {

        /**
         * Null when the key is absent, possibly empty otherwise, and kept in the order of the JSON
         * array.
         */
        @SerializedName("listSpinGrid")
        private List<ListSpinGridItem> listSpinGrid;

        /**
         * A separate object rather than an index into listSpinGrid. The grid_id field is the only
         * key the two have in common for matching it to a list entry.
         */
        @SerializedName("rewardGrid")
        private RewardGrid rewardGrid;

        public void setListSpinGrid(List<ListSpinGridItem> listSpinGrid) {
            this.listSpinGrid = listSpinGrid;
        }

        public List<ListSpinGridItem> getListSpinGrid() {
            return listSpinGrid;
        }

        public void setRewardGrid(RewardGrid rewardGrid) {
            this.rewardGrid = rewardGrid;
        }

        public RewardGrid getRewardGrid() {
            return rewardGrid;
        }
    }

    /**
     * Matches ListSpinGridItem field for field, but the two are distinct types. One cannot be
     * passed where the other is expected, and a renamed key must be changed in both.
     */
    public class RewardGrid {

        @SerializedName("reward")
        private int reward;

        @SerializedName("grid_id")
        private int gridId;

        @SerializedName("reward_type")
        private String rewardType;

        /**
         * Parsed as a double from the probability key, and no range or sum across entries is
         * checked here.
         */
        @SerializedName("probability")
        private double probability;

        /**
         * Absent win_allowed, max_wins or win_count_verify keys leave these ints at 0, which
         * cannot be told apart from an explicit 0.
         */
        @SerializedName("win_allowed")
        private int winAllowed;

        @SerializedName("max_wins")
        private int maxWins;

        @SerializedName("win_count_verify")
        private int winCountVerify;

        @SerializedName("title")
        private String title;

        /**
         * A string here, unlike the int status inherited by the outer response, because the two
         * are different keys at different nesting levels.
         */
        @SerializedName("status")
        private String status;

        public void setReward(int reward) {
            this.reward = reward;
        }

        public int getReward() {
            return reward;
        }

        public void setGridId(int gridId) {
            this.gridId = gridId;
        }

        public int getGridId() {
            return gridId;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }

        public String getRewardType() {
            return rewardType;
        }

        public void setProbability(double probability) {
            this.probability = probability;
        }

        public double getProbability() {
            return probability;
        }

        public void setWinAllowed(int winAllowed) {
            this.winAllowed = winAllowed;
        }

        public int getWinAllowed() {
            return winAllowed;
        }

        public void setMaxWins(int maxWins) {
            this.maxWins = maxWins;
        }

        public int getMaxWins() {
            return maxWins;
        }

        public void setWinCountVerify(int winCountVerify) {
            this.winCountVerify = winCountVerify;
        }

        public int getWinCountVerify() {
            return winCountVerify;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * Element type of listSpinGrid. It is also a non-static inner class, so instances built in
     * code need an enclosing response.
     */
    public class ListSpinGridItem {

        /**
         * As in RewardGrid, an absent numeric key leaves its field at 0 and an absent string key
         * leaves its field null.
         */
        @SerializedName("reward")
        private int reward;

        @SerializedName("grid_id")
        private int gridId;

        @SerializedName("reward_type")
        private String rewardType;

        /**
         * Stored per entry with no normalisation. For example, three entries of 0.2 sum to 0.6,
         * and nothing here rejects or rescales that.
         */
        @SerializedName("probability")
        private double probability;

        @SerializedName("win_allowed")
        private int winAllowed;

        @SerializedName("max_wins")
        private int maxWins;

        @SerializedName("win_count_verify")
        private int winCountVerify;

        @SerializedName("title")
        private String title;

        /**
         * Plain string status for this entry alone, kept without any check against a fixed set of
         * values.
         */
        @SerializedName("status")
        private String status;

        public void setReward(int reward) {
            this.reward = reward;
        }

        public int getReward() {
            return reward;
        }

        public void setGridId(int gridId) {
            this.gridId = gridId;
        }

        public int getGridId() {
            return gridId;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }

        public String getRewardType() {
            return rewardType;
        }

        public void setProbability(double probability) {
            this.probability = probability;
        }

        public double getProbability() {
            return probability;
        }

        public void setWinAllowed(int winAllowed) {
            this.winAllowed = winAllowed;
        }

        public int getWinAllowed() {
            return winAllowed;
        }

        public void setMaxWins(int maxWins) {
            this.maxWins = maxWins;
        }

        public int getMaxWins() {
            return maxWins;
        }

        public void setWinCountVerify(int winCountVerify) {
            this.winCountVerify = winCountVerify;
        }

        public int getWinCountVerify() {
            return winCountVerify;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }
}
