// Stand-in for the Frodolabs answer reporter: answers (a file id and a tag) are accepted and
// dropped.
package com.frodolabs.lib.utils;

import android.content.Context;

public class QR {

    public static void sendAnswer(Context context, String fileId, String tag) {
    }
}
