// Stand-in for the old Mobvista ads SDK's offer wall: it takes the wall settings, and startWall()
// opens nothing (there are no offers here).
package com.mobvista.msdk.out;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MvWallHandler {
    private final Map<String, Object> properties;

    public MvWallHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    public static Map<String, Object> getWallProperties(String unitId) {
        Map<String, Object> map = new HashMap<>();
        map.put("unit_id", unitId);
        return map;
    }

    public void startWall() {
    }
}
