/*
 * Request body with a single grid_id int that getGridID and setGridID read and write directly.
 */
package com.dalvatia.data.model;

import com.google.gson.annotations.SerializedName;

public class SubmitSpinWheelRequest {

    @SerializedName("grid_id")
    public int gridId;


    public int getGridID() {
        return gridId;
    }

    public void setGridID(int gridID) {
        this.gridId = gridID;
    }
}
