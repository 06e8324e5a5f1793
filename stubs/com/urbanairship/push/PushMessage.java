// Stand-in for the Urban Airship push SDK's push message: the push extras and their alert text.
// No push service runs here, so none is ever delivered.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    private final Bundle pushBundle = new Bundle();

    public String getAlert() {
        return pushBundle.getString("alert");
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }
}
