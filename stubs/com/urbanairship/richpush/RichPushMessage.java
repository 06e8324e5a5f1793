// Stand-in for the Urban Airship push SDK's inbox message: its extras, sent date and read flag.
// The inbox stand-in stays empty, so none is ever made.
package com.urbanairship.richpush;

import android.os.Bundle;

import java.util.Date;

public class RichPushMessage {
    private final Bundle extras = new Bundle();
    private final Date sentDate = new Date();
    private boolean read;

    public Bundle getExtras() {
        return extras;
    }

    public Date getSentDate() {
        return sentDate;
    }

    public boolean isRead() {
        return read;
    }

    public void markRead() {
        read = true;
    }
}
